package com.intellij.openapi.editor;

import com.intellij.openapi.util.Key;
import javax.swing.text.PlainDocument;

// IDE platform stand-in.
public class Document extends PlainDocument {
  public <T> void putUserData(Key<T> key, T value) { putProperty(key, value); }
}
