package com.intellij.ide.util;

import java.util.Properties;

// IDE platform stand-in.
public class PropertiesComponent {
  /**
   * In memory only; the platform saves them.
   */
  private static final Properties ourValues = new Properties();

  public static PropertiesComponent getInstance() { return new PropertiesComponent(); }

  public boolean getBoolean(String name) { return Boolean.parseBoolean(ourValues.getProperty(name)); }

  public void setValue(String name, boolean value) { ourValues.setProperty(name, String.valueOf(value)); }
}
