package com.intellij.openapi.extensions;

import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

// IDE platform stand-in.
public final class ExtensionPointName<T> {
  private final String myName;

  private ExtensionPointName(String name) { myName = name; }

  public static <T> ExtensionPointName<T> create(String name) { return new ExtensionPointName<>(name); }

  /**
   * Each call re-reads plugin.xml and makes new instances here; the platform reuses its registered
   * instances.
   */
  public List<T> getExtensions() {
    final List<T> extensions = new ArrayList<>();
    try {
      final NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(getClass().getResource("/META-INF/plugin.xml").toString()).getElementsByTagName("*");
      for (int i = 0; i < nodes.getLength(); i++) {
        final Element e = (Element)nodes.item(i);
        // The tag names the point within the group's namespace.
        if (e.getParentNode() instanceof Element group && myName.equals(group.getAttribute("defaultExtensionNs") + "." + e.getTagName())) {
          extensions.add((T)Class.forName(e.getAttribute("implementation")).getDeclaredConstructor().newInstance());
        }
      }
    }
    catch (Exception e) {
      throw new IllegalStateException(e);
    }
    return extensions;
  }
}
