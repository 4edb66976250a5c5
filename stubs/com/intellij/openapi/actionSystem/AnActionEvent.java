package com.intellij.openapi.actionSystem;

import java.util.Map;

// IDE platform stand-in.
public class AnActionEvent {
  private final Map<DataKey<?>, Object> myData;
  private final Presentation myPresentation = new Presentation();

  public AnActionEvent(Map<DataKey<?>, Object> data) { myData = data; }

  public <T> T getData(DataKey<T> key) { return (T)myData.get(key); }

  public Presentation getPresentation() { return myPresentation; }
}
