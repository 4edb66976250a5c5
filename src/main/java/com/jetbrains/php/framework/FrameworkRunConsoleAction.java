/*
 * Shows the framework command-line input either as a floating popup or inside the framework tool
 * window, depending on the global FrameworkDataService placement flag. The action and the static
 * helpers all go through applyConsoleSettings. That method first carries over any text typed in
 * the previous popup and disposes that popup. It then builds a new popup or reveals the tool
 * window's text field. The live popup is kept as project user data so later calls can find and
 * dispose it, and the popup's button flips the flag and re-enters applyConsoleSettings to move the
 * typed text into the tool window.
 */
package com.jetbrains.php.framework;

import com.intellij.icons.AllIcons;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.DumbAware;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectManager;
import com.intellij.openapi.ui.popup.ComponentPopupBuilder;
import com.intellij.openapi.ui.popup.JBPopup;
import com.intellij.openapi.ui.popup.JBPopupFactory;
import com.intellij.openapi.util.Disposer;
import com.intellij.openapi.util.Key;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowManager;
import com.intellij.ui.EditorTextField;
import com.intellij.ui.InplaceButton;
import com.jetbrains.php.FrameworkBundle;
import com.jetbrains.php.framework.data.FrameworkDataService;
import com.jetbrains.php.framework.ui.FrameworkToolWindowComponent;
import com.jetbrains.php.framework.ui.FrameworkUiUtils;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FrameworkRunConsoleAction extends AnAction implements DumbAware {
  private static final Logger LOG = Logger.getInstance(FrameworkRunConsoleAction.class);
  @NonNls
  private static final String DIMENSION_KEY = "FrameworkRunConsoleActionPopup";
  /**
   * Set on the document of every popup's editor field, so code holding only that document can
   * reach its popup.
   */
  public static final Key<JBPopup> FRAMEWORK_COMMAND_POPUP_IN_DOCUMENT_KEY = Key.create("FRAMEWORK_COMMAND_POPUP_IN_DOCUMENT_KEY");
  /**
   * Holds the one current popup of a project; disposeOldPopup disposes it and resets this entry to
   * null.
   */
  private static final Key<JBPopup> FRAMEWORK_COMMAND_POPUP_IN_PROJECT_KEY = Key.create("FRAMEWORK_COMMAND_POPUP_IN_PROJECT_KEY");

  @Override
  public void update(@NotNull AnActionEvent e) {
    final Project project = e.getData(CommonDataKeys.PROJECT);
    // Disabled when there is no project or only the default template project, matching the
    // assertion in actionPerformed that a project is present.
    e.getPresentation().setEnabled(project != null && !project.isDefault());
  }

  public void actionPerformed(@NotNull final AnActionEvent event) {
    final Project project = event.getData(CommonDataKeys.PROJECT);
    LOG.assertTrue(project != null);
    // Shows the console even if it was hidden, selects its contents and reuses any text left in an
    // open popup.
    applyConsoleSettings(project, null, true, true);
  }

  /**
   * Re-syncs every open project with the current placement flag; with forceConsoleVisibility false
   * no popup is opened and a missing tool window is not registered.
   */
  public static void applyConsoleSettingsToAllProjects() {
    for (Project project : ProjectManager.getInstance().getOpenProjects()) {
      applyConsoleSettings(project, null, false, false);
    }
  }

  /**
   * A null consoleText keeps whatever the current popup holds, if any; forceConsoleVisibility
   * decides whether a popup is built or a missing tool window registered; selectAll selects the
   * text and puts the caret at its end.
   */
  public static void applyConsoleSettings(@NotNull final Project project, @Nullable String consoleText,
                                          final boolean forceConsoleVisibility, boolean selectAll) {
    // The old text must be read before disposeOldPopup below, or the typed command would be lost
    // with the popup.
    if (consoleText == null) {
      final JBPopup oldPopup = project.getUserData(FRAMEWORK_COMMAND_POPUP_IN_PROJECT_KEY);
      if (oldPopup != null && !oldPopup.isDisposed()) {
        // The popup was built with addUserData(textComponent), so the field can be looked up by
        // its class.
        EditorTextField textComponent = oldPopup.getUserData(EditorTextField.class);
        if (textComponent != null) {
          consoleText = StringUtil.notNullize(textComponent.getText());
        }
      }
    }

    disposeOldPopup(project);

    if (!FrameworkDataService.isConsoleInToolWindow()) {
      if (forceConsoleVisibility) {
        final EditorTextField textComponent = FrameworkUiUtils.createEditorField(project, FrameworkCommandHistoryList.getInstance(project));
        final Dimension preferredSize = textComponent.getPreferredSize();
        // Only the width is fixed at 300 pixels, while the height comes from the field itself; the
        // same size also serves as the minimum.
        preferredSize.width = 300;
        textComponent.setPreferredSize(preferredSize);
        textComponent.setMinimumSize(preferredSize);
        if (consoleText != null) {
          textComponent.setText(consoleText);
        }
        if (selectAll) {
          textComponent.selectAll();
          final Editor editor = textComponent.getEditor();
          if (editor != null) {
            // Places the caret after the last character, e.g. offset 12 for a 12-character
            // command.
            editor.getCaretModel().moveToOffset(StringUtil.notNullize(textComponent.getText()).length());
          }
        }
        final ComponentPopupBuilder builder = JBPopupFactory.getInstance().createComponentPopupBuilder(textComponent, textComponent);
        // The popup stays open on outside clicks and is kept off the global popup stack, so it
        // lasts until it is disposed here or by the project.
        final JBPopup popup = builder
          .setCancelOnClickOutside(false).setBelongsToGlobalPopupStack(false).setRequestFocus(true).setResizable(true)
          .setMovable(true).setDimensionServiceKey(project, DIMENSION_KEY, true).setCommandButton(
            new InplaceButton(FrameworkBundle.message("framework.console.fix.button.tip"), AllIcons.Actions.MoveTo2, new ActionListener() {
              @Override
              public void actionPerformed(ActionEvent e) {
                // The flag is flipped first so the re-entrant call takes the tool-window branch,
                // and the current text is passed along so it survives the disposal of this popup.
                FrameworkDataService.setConsoleInToolWindow(true);
                final String oldText = textComponent.getText();
                applyConsoleSettings(project, StringUtil.notNullize(oldText), true, false);
              }
            })).setTitle(FrameworkBundle.message("framework.commands.form.messages.title.command.line.tools")).addUserData(textComponent)
          .createPopup();
        textComponent.getDocument().putUserData(FRAMEWORK_COMMAND_POPUP_IN_DOCUMENT_KEY, popup);
        project.putUserData(FRAMEWORK_COMMAND_POPUP_IN_PROJECT_KEY, popup);
        // Registering with the project disposes the popup when the project is disposed.
        Disposer.register(project, popup);
        popup.showCenteredInCurrentWindow(project);
      }
      //make sure toolwindow's text field is not visible
      final ToolWindow toolWindow = ToolWindowManager.getInstance(project).getToolWindow(FrameworkUiUtils.TOOL_WINDOW_ID);
      if (toolWindow == null) {
        return;
      }
      final FrameworkToolWindowComponent toolWindowComponent =
        FrameworkToolWindowComponent.getToolWindowComponent(toolWindow.getContentManager());
      // In popup mode the tool window's own field is hidden so only one input shows; without a
      // tool window there is nothing to hide.
      toolWindowComponent.setTextFieldVisible(false);
    }
    else {
      ToolWindow toolWindow = ToolWindowManager.getInstance(project).getToolWindow(FrameworkUiUtils.TOOL_WINDOW_ID);
      if (toolWindow == null) {
        // Without forcing, a tool window that was never registered stays absent.
        if (!forceConsoleVisibility) {
          return;
        }
        toolWindow = FrameworkUiUtils.getOrRegisterToolWindow(project);
      }

      final FrameworkToolWindowComponent toolWindowComponent =
        FrameworkToolWindowComponent.getToolWindowComponent(toolWindow.getContentManager());
      toolWindowComponent.setTextFieldVisible(true);
      if (consoleText != null) {
        toolWindowComponent.setText(consoleText);
      }
      if (selectAll) {
        toolWindowComponent.selectAllAndMoveCaret();
      }
      // Focus is requested in the activation callback, so it happens only after the tool window is
      // active.
      toolWindow.activate(() -> toolWindowComponent.requestFocusInEditor(project), true);
    }
  }

  /**
   * Disposes the popup only if it is still live, and clears the stored reference in both cases so
   * no later lookup finds a stale popup.
   */
  private static void disposeOldPopup(Project project) {
    final JBPopup oldPopup = project.getUserData(FRAMEWORK_COMMAND_POPUP_IN_PROJECT_KEY);
    if (oldPopup != null) {
      if (!oldPopup.isDisposed()) {
        Disposer.dispose(oldPopup);
      }
      project.putUserData(FRAMEWORK_COMMAND_POPUP_IN_PROJECT_KEY, null);
    }
  }


  /**
   * In tool-window mode the component is asked to clear its editor cache; in popup mode the popup
   * is simply disposed, discarding its text.
   */
  public static void clearInputEditorCache(final Project project) {
    if (FrameworkDataService.isConsoleInToolWindow()) {
      final ToolWindow toolWindow = ToolWindowManager.getInstance(project).getToolWindow(FrameworkUiUtils.TOOL_WINDOW_ID);
      if (toolWindow == null) {
        return;
      }
      final FrameworkToolWindowComponent toolWindowComponent =
        FrameworkToolWindowComponent.getToolWindowComponent(toolWindow.getContentManager());
      toolWindowComponent.cleaEditorCache();
    }
    else {
      disposeOldPopup(project);
    }
  }
}
