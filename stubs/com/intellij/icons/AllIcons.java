package com.intellij.icons;

import javax.swing.*;

// IDE platform stand-in.
public class AllIcons {
  public static class Actions {
    /**
     * This icon is empty in this stub; the platform's icon loads an image.
     */
    public static final Icon MoveTo2 = new ImageIcon();
  }
}
