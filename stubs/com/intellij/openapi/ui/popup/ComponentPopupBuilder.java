package com.intellij.openapi.ui.popup;

import com.intellij.openapi.project.Project;
import javax.swing.JComponent;

// IDE platform stand-in.
public class ComponentPopupBuilder {
  private final JBPopup myPopup;

  ComponentPopupBuilder(JBPopup popup) { myPopup = popup; }

  /**
   * These settings are ignored here, and the builder is returned unchanged; the platform applies
   * them to the popup it builds.
   */
  public ComponentPopupBuilder setCancelOnClickOutside(boolean cancel) { return this; }

  public ComponentPopupBuilder setBelongsToGlobalPopupStack(boolean inStack) { return this; }

  public ComponentPopupBuilder setRequestFocus(boolean requestFocus) { return this; }

  public ComponentPopupBuilder setResizable(boolean resizable) { return this; }

  public ComponentPopupBuilder setMovable(boolean movable) { return this; }

  public ComponentPopupBuilder setDimensionServiceKey(Project project, String key, boolean forLocation) { return this; }

  public ComponentPopupBuilder setCommandButton(JComponent button) {
    myPopup.myCommandButton = button;
    return this;
  }

  public ComponentPopupBuilder setTitle(String title) {
    myPopup.myTitle = title;
    return this;
  }

  public ComponentPopupBuilder addUserData(Object object) {
    myPopup.myUserData.add(object);
    return this;
  }

  public JBPopup createPopup() { return myPopup; }
}
