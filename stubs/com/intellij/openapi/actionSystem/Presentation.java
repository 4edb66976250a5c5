package com.intellij.openapi.actionSystem;

// IDE platform stand-in.
public class Presentation {
  private boolean myEnabled = true;

  public boolean isEnabled() { return myEnabled; }

  public void setEnabled(boolean enabled) { myEnabled = enabled; }
}
