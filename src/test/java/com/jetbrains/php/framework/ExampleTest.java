/*
 * Runs Example as a separate java process with a fixed history and checks for whole lines in its
 * combined output. SEEN is computed once, when the class loads, so every test reads the same run.
 */
package com.jetbrains.php.framework;

import static org.junit.Assert.assertTrue;

import java.util.stream.Stream;
import org.junit.Test;

public class ExampleTest {
  private static final String SEEN = run("Zend Framework 1=a", "Zend Framework 2=b", "Composer=c", "Yii=d", "Yii=e", "Symfony=cache:clear", "Laravel 5=route:list");

  private static String run(String... history) {
    try {
      // The relative paths need the project root as the working directory; the history follows as
      // Example's arguments.
      return new String(new ProcessBuilder(Stream.concat(Stream.of("java", "-cp", "target/classes", "example/Example.java"), Stream.of(history)).toList())
                          .redirectErrorStream(true).start().getInputStream().readAllBytes());
    }
    catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static void assertSeen(String line) {
    // The required newline makes the expected text end a line, so a longer line that only starts
    // with it fails.
    assertTrue(SEEN, SEEN.contains(line + "\n"));
  }

  @Test
  public void popupOnlyInOpenProject() {
    // The history's last entry is route:list, which createEditorField puts into the popup's field.
    assertSeen("default project false, here true: popup 'Command Line Tools' 'route:list' all selected");
  }

  @Test
  public void pin() {
    assertSeen("typed, pinned: no popup, tool window active 'typed'");
  }

  @Test
  public void toolWindow() {
    assertSeen("ran true: no popup, tool window active 'typed' all selected");
  }

  @Test
  public void clearCache() {
    assertSeen("cache cleared: no popup, tool window active 'route:list'");
  }

  @Test
  public void reapplyPopupMode() {
    assertSeen("reapplied: no popup, tool window active 'route:list' hidden");
  }

  @Test
  public void usages() {
    assertSeen("usages: [composer=1, console.in.popup=1, custom=2, symfony=1, zend1=1, zend2=1]");
    // With no arguments the history is empty; this starts a second process.
    assertTrue(run().contains("usages: []"));
  }
}
