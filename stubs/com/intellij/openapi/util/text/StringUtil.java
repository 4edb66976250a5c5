package com.intellij.openapi.util.text;

// IDE platform stand-in.
public class StringUtil {
  public static String notNullize(String s) { return s == null ? "" : s; }
}
