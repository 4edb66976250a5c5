/*
 * Builds the console's command field, and finds or registers the project's console tool window by
 * TOOL_WINDOW_ID.
 */
package com.jetbrains.php.framework.ui;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.wm.*;
import com.intellij.ui.EditorTextField;
import com.jetbrains.php.framework.FrameworkCommandHistoryList;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public class FrameworkUiUtils {
  public static final String TOOL_WINDOW_ID = "Command Line Tools Console";

  // Pre-filled with the last command, to run again or edit.
  @NotNull
  public static EditorTextField createEditorField(@NotNull Project project, @NotNull FrameworkCommandHistoryList history) {
    final List<FrameworkCommandHistoryList.Command> commands = history.getCommands();
    // An empty history gives an empty field; a history of a, b gives b.
    return new EditorTextField(commands.isEmpty() ? "" : commands.get(commands.size() - 1).command);
  }

  @NotNull
  public static ToolWindow getOrRegisterToolWindow(@NotNull Project project) {
    final ToolWindowManager manager = ToolWindowManager.getInstance(project);
    final ToolWindow toolWindow = manager.getToolWindow(TOOL_WINDOW_ID);
    // The panel is built only when no window is registered yet, so repeated calls return the same
    // window.
    return toolWindow != null
           ? toolWindow : manager.registerToolWindow(TOOL_WINDOW_ID, new FrameworkToolWindowComponent(project), ToolWindowAnchor.BOTTOM);
  }
}
