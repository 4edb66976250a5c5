/*
 * Base for providers registered under com.jetbrains.php.frameworkDescriptionProvider and listed
 * through EP.getExtensions(); each one reports a single framework name.
 */
package com.jetbrains.php.framework.generators;

import com.intellij.openapi.extensions.ExtensionPointName;
import org.jetbrains.annotations.NotNull;

public abstract class FrameworkDescriptionProvider {
  public static final ExtensionPointName<FrameworkDescriptionProvider> EP = ExtensionPointName.create("com.jetbrains.php.frameworkDescriptionProvider");

  @NotNull
  public abstract String getFrameworkName();
}
