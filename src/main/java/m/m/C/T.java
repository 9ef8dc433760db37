package m.m.C;

/**
 * A configuration part, stored in a GraphConfig under this class as key.
 */
public interface T {
}
