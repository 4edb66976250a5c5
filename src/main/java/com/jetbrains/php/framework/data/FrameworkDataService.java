/*
 * Stores, application-wide through PropertiesComponent, whether the framework console goes in the
 * tool window; a value never set reads as false.
 */
package com.jetbrains.php.framework.data;

import com.intellij.ide.util.PropertiesComponent;

public class FrameworkDataService {
  private static final String CONSOLE_IN_TOOL_WINDOW = "framework.console.in.tool.window";

  public static boolean isConsoleInToolWindow() {
    return PropertiesComponent.getInstance().getBoolean(CONSOLE_IN_TOOL_WINDOW);
  }

  public static void setConsoleInToolWindow(boolean inToolWindow) {
    PropertiesComponent.getInstance().setValue(CONSOLE_IN_TOOL_WINDOW, inToolWindow);
  }
}
