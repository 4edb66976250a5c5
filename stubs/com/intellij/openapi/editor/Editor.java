package com.intellij.openapi.editor;

// IDE platform stand-in.
public interface Editor {
  CaretModel getCaretModel();
}
