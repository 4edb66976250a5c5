package com.intellij.openapi.project;

import com.intellij.openapi.util.Disposer;
import java.util.*;

// IDE platform stand-in.
public class ProjectManager {
  private static final Project ourDefaultProject = new Project(true);
  private static final List<Project> ourOpenProjects = new ArrayList<>();

  public static ProjectManager getInstance() { return new ProjectManager(); }

  public Project getDefaultProject() { return ourDefaultProject; }

  public Project[] getOpenProjects() { return ourOpenProjects.toArray(new Project[0]); }

  /**
   * Takes no path here; the platform opens a project from a directory.
   */
  public Project openProject() {
    final Project project = new Project(false);
    ourOpenProjects.add(project);
    return project;
  }

  public void closeAndDispose(Project project) {
    ourOpenProjects.remove(project);
    Disposer.dispose(project);
  }
}
