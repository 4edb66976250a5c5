package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;

// IDE platform stand-in.
public class CommonDataKeys {
  public static final DataKey<Project> PROJECT = DataKey.create("project");
}
