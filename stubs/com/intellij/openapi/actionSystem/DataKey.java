package com.intellij.openapi.actionSystem;

// IDE platform stand-in.
public final class DataKey<T> {
  /**
   * The name is ignored here, so equal names give distinct keys; the platform gives one key per
   * name.
   */
  public static <T> DataKey<T> create(String name) { return new DataKey<>(); }
}
