package app.io;

import java.io.IOException;

/**
 * Thrown when stored state is not in a format the reader knows.
 */
public class FormatException extends IOException {
  /**
   * No message; the type alone tells that the format is unknown.
   */
  public FormatException() {
  }
}
