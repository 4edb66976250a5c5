package com.intellij.ui.content;

import javax.swing.JComponent;

// IDE platform stand-in.
public interface Content {
  JComponent getComponent();
}
