package app.graph.tree;

import m.m.Vh;
import m.m.ir;
import m.m.C.T;

/**
 * The part PaddedNodeRealizer.createDefaults registers under T, ir and Vh.
 */
public class SharedPrefs implements T, ir, Vh {
}
