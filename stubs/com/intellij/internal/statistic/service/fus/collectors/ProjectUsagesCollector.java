package com.intellij.internal.statistic.service.fus.collectors;

import com.intellij.internal.statistic.beans.UsageDescriptor;
import com.intellij.openapi.project.Project;
import java.util.Set;

// IDE platform stand-in.
public abstract class ProjectUsagesCollector {
  public abstract String getGroupId();

  public abstract Set<UsageDescriptor> getUsages(Project project);
}
