/*
 * Returns the fixed framework name "Zend Framework 2", also public as FRAMEWORK_NAME, so names can
 * be compared without a provider instance.
 */
package com.jetbrains.php.framework.generators.zendtool.second;

import com.jetbrains.php.framework.generators.FrameworkDescriptionProvider;

public class Zend2DescriptionProvider extends FrameworkDescriptionProvider {
  public static final String FRAMEWORK_NAME = "Zend Framework 2";

  @Override
  public String getFrameworkName() {
    return FRAMEWORK_NAME;
  }
}
