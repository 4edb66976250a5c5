/*
 * Returns the fixed framework name "Symfony", also public as FRAMEWORK_NAME, so names can be
 * compared without a provider instance.
 */
package com.jetbrains.php.framework.generators.symfony;

import com.jetbrains.php.framework.generators.FrameworkDescriptionProvider;

public class SymfonyDescriptionProvider extends FrameworkDescriptionProvider {
  public static final String FRAMEWORK_NAME = "Symfony";

  @Override
  public String getFrameworkName() {
    return FRAMEWORK_NAME;
  }
}
