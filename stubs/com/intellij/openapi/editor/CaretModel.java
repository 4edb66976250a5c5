package com.intellij.openapi.editor;

// IDE platform stand-in.
public interface CaretModel {
  void moveToOffset(int offset);
}
