package com.intellij.openapi.project;

// IDE platform stand-in.
public interface DumbAware {
}
