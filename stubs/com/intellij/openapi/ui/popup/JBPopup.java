package com.intellij.openapi.ui.popup;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Key;
import java.util.*;
import javax.swing.JComponent;

// IDE platform stand-in.
public class JBPopup implements Disposable {
  // What the project's window shows.
  public static final Key<JBPopup> SHOWN = Key.create("SHOWN");
  final List<Object> myUserData = new ArrayList<>();
  String myTitle;
  JComponent myCommandButton;
  private boolean myDisposed;

  public String getTitle() { return myTitle; }

  public JComponent getCommandButton() { return myCommandButton; }

  public <T> T getUserData(Class<T> userDataClass) {
    return myUserData.stream().filter(userDataClass::isInstance).map(userDataClass::cast).findFirst().orElse(null);
  }

  /**
   * This only records the popup under SHOWN here; the platform displays it in the current window.
   */
  public void showCenteredInCurrentWindow(Project project) { project.putUserData(SHOWN, this); }

  public boolean isDisposed() { return myDisposed; }

  public void dispose() { myDisposed = true; }
}
