package app.graph;

/**
 * The defaults a configuration's parts are built from.
 */
public class Defaults {
}
