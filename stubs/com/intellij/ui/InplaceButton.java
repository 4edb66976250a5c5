package com.intellij.ui;

import java.awt.event.ActionListener;
import javax.swing.*;

// IDE platform stand-in.
public class InplaceButton extends JButton {
  /**
   * This is a JButton here, so doClick works; the platform's InplaceButton is not one.
   */
  public InplaceButton(String tooltip, Icon icon, ActionListener listener) {
    super(icon);
    setToolTipText(tooltip);
    addActionListener(listener);
  }
}
