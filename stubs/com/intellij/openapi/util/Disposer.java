package com.intellij.openapi.util;

import com.intellij.openapi.Disposable;
import java.util.*;

// IDE platform stand-in.
public class Disposer {
  private static final Map<Disposable, List<Disposable>> ourChildren = new HashMap<>();

  public static void register(Disposable parent, Disposable child) {
    ourChildren.computeIfAbsent(parent, p -> new ArrayList<>()).add(child);
  }

  public static void dispose(Disposable disposable) {
    // Children are disposed in registration order here, whereas the platform disposes them in
    // reverse.
    Optional.ofNullable(ourChildren.remove(disposable)).ifPresent(children -> children.forEach(Disposer::dispose));
    ourChildren.values().forEach(children -> children.remove(disposable));
    disposable.dispose();
  }
}
