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
    ourChildren.getOrDefault(disposable, List.of()).forEach(Disposer::dispose);
    ourChildren.remove(disposable);
    disposable.dispose();
  }
}
