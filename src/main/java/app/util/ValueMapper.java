package app.util;

/**
 * Maps a key object to a value.
 */
public abstract class ValueMapper {

  public abstract Object get(Object key);
}
