package com.intellij.openapi;

// IDE platform stand-in.
public interface Disposable {
  void dispose();
}
