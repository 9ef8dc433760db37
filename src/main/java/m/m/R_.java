package m.m;

/**
 * A configuration part, stored in a GraphConfig under this class as key.
 */
public interface R_ {
}
