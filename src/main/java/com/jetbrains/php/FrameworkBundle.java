/*
 * Returns the text for a key in the messages.FrameworkBundle resource bundle, with MessageFormat
 * filling its {0}-style placeholders from params.
 */
package com.jetbrains.php;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import org.jetbrains.annotations.NotNull;

public class FrameworkBundle {
  @NotNull
  public static String message(@NotNull String key, @NotNull Object... params) {
    return MessageFormat.format(ResourceBundle.getBundle("messages.FrameworkBundle").getString(key), params);
  }
}
