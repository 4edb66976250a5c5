package com.intellij.openapi.components;

// IDE platform stand-in.
public interface PersistentStateComponent<T> {
  T getState();

  void loadState(T state);
}
