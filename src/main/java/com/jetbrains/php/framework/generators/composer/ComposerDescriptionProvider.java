/*
 * Returns the fixed framework name "Composer", also public as FRAMEWORK_NAME, so names can be
 * compared without a provider instance.
 */
package com.jetbrains.php.framework.generators.composer;

import com.jetbrains.php.framework.generators.FrameworkDescriptionProvider;

public class ComposerDescriptionProvider extends FrameworkDescriptionProvider {
  public static final String FRAMEWORK_NAME = "Composer";

  @Override
  public String getFrameworkName() {
    return FRAMEWORK_NAME;
  }
}
