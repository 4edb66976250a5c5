package com.intellij.openapi.components;

// IDE platform stand-in.
public @interface Storage {
  String value();
}
