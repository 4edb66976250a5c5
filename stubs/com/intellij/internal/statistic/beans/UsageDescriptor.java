package com.intellij.internal.statistic.beans;

// IDE platform stand-in.
public record UsageDescriptor(String key, int value) {
  public String toString() { return key + "=" + value; }
}
