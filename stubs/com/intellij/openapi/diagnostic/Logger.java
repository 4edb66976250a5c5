package com.intellij.openapi.diagnostic;

// IDE platform stand-in.
public class Logger {
  public static Logger getInstance(Class<?> cl) { return new Logger(); }

  public boolean assertTrue(boolean value) {
    if (!value) {
      // Prints to stderr here; the platform logs an error.
      System.err.println("ERROR: Assertion failed");
    }
    return value;
  }
}
