package com.intellij.openapi.util;

// IDE platform stand-in.
public final class Key<T> {
  public static <T> Key<T> create(String name) { return new Key<>(); }
}
