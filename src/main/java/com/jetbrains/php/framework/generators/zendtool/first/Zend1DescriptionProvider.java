/*
 * Returns the fixed framework name "Zend Framework 1", also public as FRAMEWORK_NAME, so names can
 * be compared without a provider instance.
 */
package com.jetbrains.php.framework.generators.zendtool.first;

import com.jetbrains.php.framework.generators.FrameworkDescriptionProvider;

public class Zend1DescriptionProvider extends FrameworkDescriptionProvider {
  public static final String FRAMEWORK_NAME = "Zend Framework 1";

  @Override
  public String getFrameworkName() {
    return FRAMEWORK_NAME;
  }
}
