package com.intellij.openapi.components;

// IDE platform stand-in.
public @interface State {
  String name();

  Storage[] storages();
}
