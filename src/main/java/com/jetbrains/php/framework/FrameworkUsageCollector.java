/*
 * Reports per-project usage statistics for the command-line tools feature: which frameworks appear
 * in the command history and where the console is placed. collectUsages turns each used framework
 * name into a descriptor. Four built-in frameworks get fixed keys, other names supplied by a
 * registered FrameworkDescriptionProvider get a key trimmed by getProperFrameworkName, and all
 * remaining names are added up into one custom count. A placement descriptor is added only when
 * the history holds at least one command, and a default or disposed project yields an empty set.
 */
package com.jetbrains.php.framework;

import com.intellij.internal.statistic.beans.UsageDescriptor;
import com.intellij.internal.statistic.service.fus.collectors.ProjectUsagesCollector;
import com.intellij.openapi.project.Project;
import com.jetbrains.php.framework.data.FrameworkDataService;
import com.jetbrains.php.framework.generators.FrameworkDescriptionProvider;
import com.jetbrains.php.framework.generators.composer.ComposerDescriptionProvider;
import com.jetbrains.php.framework.generators.symfony.SymfonyDescriptionProvider;
import com.jetbrains.php.framework.generators.zendtool.first.Zend1DescriptionProvider;
import com.jetbrains.php.framework.generators.zendtool.second.Zend2DescriptionProvider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

public class FrameworkUsageCollector extends ProjectUsagesCollector {

  @NonNls
  private static final String ZEND1_FRAMEWORK_DESCRIPTOR_KEY = "zend1";
  @NonNls
  private static final String ZEND2_FRAMEWORK_DESCRIPTOR_KEY = "zend2";
  @NonNls
  private static final String SYMFONY_FRAMEWORK_DESCRIPTOR_KEY = "symfony";
  @NonNls
  private static final String COMPOSER_FRAMEWORK_DESCRIPTOR_KEY = "composer";
  @NonNls
  private static final String CUSTOM_FRAMEWORK_DESCRIPTOR_KEY = "custom";
  @NonNls
  private static final String POPUP_CONSOLE_DESCRIPTOR_KEY = "console.in.popup";
  @NonNls
  private static final String TOOLWINDOW_CONSOLE_DESCRIPTOR_KEY = "console.in.toolwindow";

  public FrameworkUsageCollector() {
  }

  @NotNull
  @Override
  public String getGroupId() {
    return "statistics.php.command.line.tools";
  }

  @NotNull
  @Override
  public Set<UsageDescriptor> getUsages(@NotNull Project project) {
    // Delegates to the package-level collectUsages, which other code in the package can call
    // directly.
    return collectUsages(project);
  }

  @NotNull
  static Set<UsageDescriptor> collectUsages(@NotNull Project project) {
    // Default or disposed projects report nothing and get the shared immutable empty set.
    if (!project.isDefault() && !project.isDisposed()) {
      final Set<String> registeredNames = new HashSet<String>();
      // Collects the names of all registered providers, which tell extension-supplied frameworks
      // apart from user-defined ones.
      for (FrameworkDescriptionProvider extension : FrameworkDescriptionProvider.EP.getExtensions()) {
        registeredNames.add(extension.getFrameworkName());
      }
      final Set<UsageDescriptor> descriptors = new HashSet<UsageDescriptor>();
      int customFrameworkCount = 0;
      for (String name : FrameworkCommandHistoryList.getInstance(project).getUsedFrameworkNames()) {
        if (Zend1DescriptionProvider.FRAMEWORK_NAME.equals(name)) {
          descriptors.add(new UsageDescriptor(ZEND1_FRAMEWORK_DESCRIPTOR_KEY, 1));
        }
        else if (Zend2DescriptionProvider.FRAMEWORK_NAME.equals(name)) {
          descriptors.add(new UsageDescriptor(ZEND2_FRAMEWORK_DESCRIPTOR_KEY, 1));
        }
        else if (SymfonyDescriptionProvider.FRAMEWORK_NAME.equals(name)) {
          descriptors.add(new UsageDescriptor(SYMFONY_FRAMEWORK_DESCRIPTOR_KEY, 1));
        }
        else if (ComposerDescriptionProvider.FRAMEWORK_NAME.equals(name)) {
          descriptors.add(new UsageDescriptor(COMPOSER_FRAMEWORK_DESCRIPTOR_KEY, 1));
        }
        else if (registeredNames.contains(name)) {
          // The name is cut to its leading letters and digits, e.g. a provider named "Yii 2" is
          // reported as "Yii".
          descriptors.add(new UsageDescriptor( getProperFrameworkName(name), 1));
        }
        else {
          // Unregistered names are only counted, e.g. three such names give a single custom
          // descriptor with value 3.
          customFrameworkCount++;
        }
      }
      if (customFrameworkCount > 0) {
        descriptors.add(new UsageDescriptor(CUSTOM_FRAMEWORK_DESCRIPTOR_KEY, customFrameworkCount));
      }
      // The global placement flag is read at collection time and reported only if the history has
      // commands.
      if (FrameworkCommandHistoryList.getInstance(project).getState().getCommands().size() > 0) {
        descriptors.add(new UsageDescriptor(FrameworkDataService.isConsoleInToolWindow() ? TOOLWINDOW_CONSOLE_DESCRIPTOR_KEY : POPUP_CONSOLE_DESCRIPTOR_KEY, 1));
      }
      return descriptors;
    }
    return Collections.emptySet();
  }

  // Keeps only the leading run of letters and digits of the name
  private static String getProperFrameworkName(String name) {
    int i = 0;
    for (; i < name.length(); i++) {
      final char c = name.charAt(i);
      if (!Character.isLetterOrDigit(c)) {
        break;
      }
    }
    // An empty name, or one starting with a character that is not a letter or digit such as "-x",
    // leaves i at 0 and is reported as "Unknown".
    if(i == 0) {
      return "Unknown";
    }
    // E.g. "Cake-PHP" stops with i at 4 and returns "Cake".
    return name.substring(0, i);
  }
}
