package com.intellij.openapi.actionSystem;

// IDE platform stand-in.
public abstract class AnAction {
  public void update(AnActionEvent e) {
  }

  public abstract void actionPerformed(AnActionEvent e);
}
