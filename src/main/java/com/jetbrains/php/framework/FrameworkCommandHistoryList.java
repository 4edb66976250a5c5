/*
 * Gives each project one history through getInstance, and that same object is the state the IDE
 * saves and reloads, with loadState only swapping in the loaded list. getCommands returns that
 * list itself, and new editor fields start with its last entry.
 */
package com.jetbrains.php.framework;

import com.intellij.openapi.components.*;
import com.intellij.openapi.project.Project;
import java.util.*;
import org.jetbrains.annotations.NotNull;

// The commands run in a project, kept in its workspace file.
@State(name = "FrameworkCommandHistoryList", storages = @Storage("workspace.xml"))
public class FrameworkCommandHistoryList implements PersistentStateComponent<FrameworkCommandHistoryList> {
  // Public, for the IDE to save.
  public List<Command> commands = new ArrayList<>();

  @NotNull
  public static FrameworkCommandHistoryList getInstance(@NotNull Project project) {
    return project.getService(FrameworkCommandHistoryList.class);
  }

  @NotNull
  @Override
  public FrameworkCommandHistoryList getState() {
    return this;
  }

  @Override
  public void loadState(@NotNull FrameworkCommandHistoryList state) {
    // This keeps the loaded list itself, not a copy, so later changes to state.commands show here
    // too.
    commands = state.commands;
  }

  @NotNull
  public List<Command> getCommands() {
    return commands;
  }

  @NotNull
  public Set<String> getUsedFrameworkNames() {
    // Keeps first-seen order and drops repeats: Yii, Yii, Symfony gives [Yii, Symfony].
    final Set<String> names = new LinkedHashSet<>();
    for (Command command : commands) {
      names.add(command.framework);
    }
    return names;
  }

  public static class Command {
    public String framework;
    public String command;
  }
}
