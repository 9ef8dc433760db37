package diagram.util;

/**
 * Holds one value, which may be null.
 */
public final class Wrapper<T> {
  private final T value;

  private Wrapper(T value) {
    this.value = value;
  }

  /**
   * Accepts null; no check is made.
   */
  public static <T> Wrapper<T> of(T value) {
    return new Wrapper<T>(value);
  }
}
