/*
 * A panel that holds a single EditorTextField for one project. The constructor builds the field,
 * so it opens with the project's last history command. The other methods act on whichever field is
 * current.
 */
package com.jetbrains.php.framework.ui;

import com.intellij.openapi.project.Project;
import com.intellij.ui.EditorTextField;
import com.intellij.ui.content.ContentManager;
import com.jetbrains.php.framework.FrameworkCommandHistoryList;
import java.awt.BorderLayout;
import javax.swing.JPanel;
import org.jetbrains.annotations.NotNull;

public class FrameworkToolWindowComponent extends JPanel {
  private final Project myProject;
  private EditorTextField myField;

  public FrameworkToolWindowComponent(@NotNull Project project) {
    super(new BorderLayout());
    // This must be set before cleaEditorCache, which reads this project's history.
    myProject = project;
    cleaEditorCache();
  }

  @NotNull
  public static FrameworkToolWindowComponent getToolWindowComponent(@NotNull ContentManager contentManager) {
    // Expects this panel as content 0; another component there throws ClassCastException.
    return (FrameworkToolWindowComponent)contentManager.getContent(0).getComponent();
  }

  public void setTextFieldVisible(boolean visible) {
    myField.setVisible(visible);
  }

  public void setText(@NotNull String text) {
    myField.setText(text);
  }

  public void selectAllAndMoveCaret() {
    myField.selectAll();
    // The caret goes to the end of the text, for example offset 10 for route:list.
    myField.getEditor().getCaretModel().moveToOffset(myField.getText().length());
  }

  public void requestFocusInEditor(@NotNull Project project) {
    myField.requestFocusInWindow();
  }

  // Drops the field with what was typed, and makes it anew.
  public void cleaEditorCache() {
    // The field is null only on the call from the constructor; removing the old field keeps the
    // panel at one child.
    if (myField != null) {
      remove(myField);
    }
    myField = FrameworkUiUtils.createEditorField(myProject, FrameworkCommandHistoryList.getInstance(myProject));
    add(myField);
  }
}
