package com.intellij.openapi.project;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Key;
import java.util.*;

// IDE platform stand-in.
public class Project implements Disposable {
  private final boolean myDefault;
  private final Map<Object, Object> myUserData = new HashMap<>();
  private boolean myDisposed;

  Project(boolean isDefault) { myDefault = isDefault; }

  public boolean isDefault() { return myDefault; }

  public boolean isDisposed() { return myDisposed; }

  public <T> T getUserData(Key<T> key) { return (T)myUserData.get(key); }

  public <T> void putUserData(Key<T> key, T value) { myUserData.put(key, value); }

  // Made once, on first use.
  public <T> T getService(Class<T> serviceClass) {
    // Any class with a no-argument constructor becomes a service here; the platform serves only
    // declared ones.
    return serviceClass.cast(myUserData.computeIfAbsent(serviceClass, c -> {
      try {
        return serviceClass.getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }));
  }

  public void dispose() { myDisposed = true; }
}
