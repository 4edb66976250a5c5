package com.intellij.openapi.wm;

import com.intellij.openapi.project.Project;
import java.util.*;
import javax.swing.JComponent;

// IDE platform stand-in.
public class ToolWindowManager {
  private final Map<String, ToolWindow> myToolWindows = new HashMap<>();

  public static ToolWindowManager getInstance(Project project) { return project.getService(ToolWindowManager.class); }

  public ToolWindow getToolWindow(String id) { return myToolWindows.get(id); }

  public ToolWindow registerToolWindow(String id, JComponent component, ToolWindowAnchor anchor) {
    final ToolWindow toolWindow = new ToolWindow();
    toolWindow.getContentManager().addContent(() -> component);
    // A repeated id replaces the existing window here; the platform throws instead.
    myToolWindows.put(id, toolWindow);
    return toolWindow;
  }
}
