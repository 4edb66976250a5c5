// Plays the IDE: opens a project with the framework=command arguments as history, and prints what a person sees.
import com.intellij.openapi.actionSystem.*;
import com.intellij.openapi.project.*;
import com.intellij.openapi.ui.popup.JBPopup;
import com.intellij.openapi.wm.ToolWindowManager;
import com.intellij.ui.*;
import com.jetbrains.php.framework.*;
import com.jetbrains.php.framework.data.FrameworkDataService;
import com.jetbrains.php.framework.ui.*;
import java.util.Map;

public class Example {
  public static void main(String[] args) {
    var manager = ProjectManager.getInstance();
    var project = manager.openProject();
    var history = new FrameworkCommandHistoryList();
    for (String arg : args) {
      var command = new FrameworkCommandHistoryList.Command();
      // Each argument splits at "=": "Symfony=cache:clear" gives framework Symfony and command
      // cache:clear. An argument with no "=" throws at [1], and "a=b=c" keeps only b.
      command.framework = arg.split("=")[0];
      command.command = arg.split("=")[1];
      // Argument order is kept, so the last argument becomes the command that createEditorField
      // pre-fills.
      history.commands.add(command);
    }
    // As the IDE loads it from the workspace file.
    FrameworkCommandHistoryList.getInstance(project).loadState(history);
    // The concatenation runs left to right, so the default project's run comes before the opened
    // project's, and print looks only after both.
    print("default project " + run(manager.getDefaultProject()) + ", here " + run(project), project);
    // SHOWN is set by showCenteredInCurrentWindow; if no popup was shown it is null, and the next
    // line throws.
    var popup = project.getUserData(JBPopup.SHOWN);
    popup.getUserData(EditorTextField.class).setText("typed");
    ((InplaceButton)popup.getCommandButton()).doClick();
    print("typed, pinned", project);
    print("ran " + run(project), project);
    FrameworkRunConsoleAction.clearInputEditorCache(project);
    print("cache cleared", project);
    FrameworkDataService.setConsoleInToolWindow(false);
    FrameworkRunConsoleAction.applyConsoleSettingsToAllProjects();
    print("reapplied", project);
    // Sorted by key=value text, so the printed line does not depend on the collection's iteration
    // order.
    System.out.println("usages: " + new FrameworkUsageCollector().getUsages(project).stream().map(Object::toString).sorted().toList());
    manager.closeAndDispose(project);
  }

  /**
   * update decides enablement, actionPerformed runs only when the action is enabled, and the flag
   * returned is read after both.
   */
  static boolean run(Project project) {
    var action = new FrameworkRunConsoleAction();
    var event = new AnActionEvent(Map.of(CommonDataKeys.PROJECT, project));
    action.update(event);
    if (event.getPresentation().isEnabled()) {
      action.actionPerformed(event);
    }
    return event.getPresentation().isEnabled();
  }

  static void print(String step, Project project) {
    var popup = project.getUserData(JBPopup.SHOWN);
    var toolWindow = ToolWindowManager.getInstance(project).getToolWindow(FrameworkUiUtils.TOOL_WINDOW_ID);
    // The tool window part appears only once the window is registered; its component 0 is the
    // panel's single field.
    System.out.println(step + ": " + (popup.isDisposed() ? "no popup" : "popup '" + popup.getTitle() + "' " + show(popup.getUserData(EditorTextField.class)))
      + (toolWindow == null ? "" : ", tool window" + (toolWindow.isActive() ? " active " : " ")
      + show((EditorTextField)FrameworkToolWindowComponent.getToolWindowComponent(toolWindow.getContentManager()).getComponent(0))));
  }

  static String show(EditorTextField field) {
    // An empty field never reads as all selected, because getSelectedText gives null when nothing
    // is selected.
    return "'" + field.getText() + "'" + (field.isVisible() ? "" : " hidden") + (field.getText().equals(field.getSelectedText()) ? " all selected" : "");
  }
}
