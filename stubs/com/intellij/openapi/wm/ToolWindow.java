package com.intellij.openapi.wm;

import com.intellij.ui.content.ContentManager;

// IDE platform stand-in.
public class ToolWindow {
  private final ContentManager myContentManager = new ContentManager();
  private boolean myActive;

  public ContentManager getContentManager() { return myContentManager; }

  public boolean isActive() { return myActive; }

  /**
   * Runs the callback at once and ignores autoFocusContents.
   */
  public void activate(Runnable runnable, boolean autoFocusContents) {
    myActive = true;
    runnable.run();
  }
}
