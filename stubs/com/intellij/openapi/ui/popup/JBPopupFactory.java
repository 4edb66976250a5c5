package com.intellij.openapi.ui.popup;

import javax.swing.JComponent;

// IDE platform stand-in.
public class JBPopupFactory {
  public static JBPopupFactory getInstance() { return new JBPopupFactory(); }

  public ComponentPopupBuilder createComponentPopupBuilder(JComponent content, JComponent focusComponent) {
    // Both components are ignored here, unlike the platform.
    return new ComponentPopupBuilder(new JBPopup());
  }
}
