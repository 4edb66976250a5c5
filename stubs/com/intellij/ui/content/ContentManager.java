package com.intellij.ui.content;

import java.util.*;

// IDE platform stand-in.
public class ContentManager {
  private final List<Content> myContents = new ArrayList<>();

  public void addContent(Content content) { myContents.add(content); }

  /**
   * A bad index throws here, where the platform gives null.
   */
  public Content getContent(int index) { return myContents.get(index); }
}
