package com.intellij.ui;

import com.intellij.openapi.editor.*;
import javax.swing.JTextField;

// IDE platform stand-in.
public class EditorTextField extends JTextField implements Editor, CaretModel {
  public EditorTextField(String text) { super(text); }

  public Editor getEditor() { return this; }

  public Document getDocument() { return (Document)super.getDocument(); }

  // The platform's document replaces Swing's.
  public void setDocument(javax.swing.text.Document document) {
    super.setDocument(document instanceof Document ? document : new Document());
  }

  public CaretModel getCaretModel() { return this; }

  // A selection made before stays.
  public void moveToOffset(int offset) {
    if (getSelectedText() == null) {
      setCaretPosition(offset);
    }
    else {
      moveCaretPosition(offset);
    }
  }
}
