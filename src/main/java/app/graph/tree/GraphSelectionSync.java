/*
 * Mirrors selection changes in a graph into the selection of a GraphTree. A selection event, or a
 * graph event of type 6, becomes a TreePath built from tree.paths.getPathTo(item) with the item
 * appended, and that path is added to or removed from the tree selection depending on whether the
 * graph reports the item as selected. Graph events of type 12 and 13 open and close a batch. While
 * a batch is open, paths are collected in two sets instead of being applied. When the outermost
 * batch closes, the collected paths are filtered through tree.retainPaths and applied in bulk.
 */
package app.graph.tree;

import java.util.Collection;
import java.util.HashSet;

import javax.swing.tree.TreePath;

import app.paint.Graph;
import app.paint.GraphListener;
import app.paint.GraphSelectionEvent;
import app.strings.GraphEvent;
import app.strings.GraphItem;
import app.strings.SelectionObserver;

class GraphSelectionSync implements GraphListener, SelectionObserver {
    /**
     * Counts type-12 events not yet closed by a type-13 event; any value above zero defers
     * selection changes into the two sets below.
     */
    int depth;
    Collection selectedPaths;
    /**
     * The two sets stay disjoint: adding a path to one removes it from the other, so only the most
     * recent state of an item within a batch is applied.
     */
    Collection deselectedPaths;
    
    private final GraphTree tree;
    
    private GraphSelectionSync(GraphTree tree) {
        this.tree = tree;
        depth = 0;
        selectedPaths = new HashSet();
        deselectedPaths = new HashSet();
    }

    
    public void onGraph2DSelectionEvent(GraphSelectionEvent event) {
        if(event.getItem() instanceof GraphItem) {
            GraphItem item = (GraphItem)event.getItem();
            TreePath treepath = new TreePath(tree.paths.getPathTo(item));
            treepath = treepath.pathByAddingChild(item);
            if(event.getGraph().isSelected(item)) {
                if(depth > 0) {
                    selectedPaths.add(treepath);
                    deselectedPaths.remove(treepath);
                } else {
                    tree.addSelectionPath(treepath);
                }
            }
            else {
                if(depth > 0) {
                    deselectedPaths.add(treepath);
                    selectedPaths.remove(treepath);
                } else {
                    tree.removeSelectionPath(treepath);
                }
            }
        }
    }
    
    public void onGraphEvent(GraphEvent event) {
        // Type 12 opens a nested batch; types 12 and 13 are checked independently, so the nesting
        // count alone decides when to flush.
        if(event.getType() == 12) {
            depth++;
        }
        if(event.getType() == 13) {
            depth--;
            // Only the outermost close flushes. Selections are applied before deselections, and
            // each set is cleared after it is used.
            if(depth == 0) {
                tree.retainPaths(selectedPaths);
                if(!selectedPaths.isEmpty()) {
                    tree.addSelectionPaths((TreePath[])selectedPaths.toArray(new TreePath[selectedPaths.size()]));
                    selectedPaths.clear();
                }
                tree.retainPaths(deselectedPaths);
                // When nothing was deselected, the method returns here; the empty set needs no
                // clearing.
                if(deselectedPaths.isEmpty()) return;
                tree.removeSelectionPaths((TreePath[])deselectedPaths.toArray(new TreePath[deselectedPaths.size()]));
                deselectedPaths.clear();
            } 
        }
        // Type 6 is handled like a selection event, except that the graph is taken from the item
        // itself rather than from the event.
        if (event.getType() == 6) { 
             GraphItem item = (GraphItem) event.getItem();
             Graph graph = (Graph)item.getGraph();
             TreePath treepath = new TreePath(tree.paths.getPathTo(item));
             treepath = treepath.pathByAddingChild(item);
             if(graph.isSelected(item)) {
                 if(depth > 0) {
                     selectedPaths.add(treepath);
                     deselectedPaths.remove(treepath);
                 } else {
                     tree.addSelectionPath(treepath);
                 }
             }
             else {
                 if(depth > 0) {
                     deselectedPaths.add(treepath);
                     selectedPaths.remove(treepath);
                 } else {
                     tree.removeSelectionPath(treepath);
                 }
              }
         }

    }
    
    /**
     * The access argument is not used; construction goes through the private constructor.
     */
    GraphSelectionSync(GraphTree tree, SelectionSyncAccess access) {
        this(tree);
    }
}
