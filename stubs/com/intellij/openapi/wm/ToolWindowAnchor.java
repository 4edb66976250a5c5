package com.intellij.openapi.wm;

// IDE platform stand-in.
public enum ToolWindowAnchor {
  BOTTOM
}
