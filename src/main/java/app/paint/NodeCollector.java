/*
 * NodeVisitor that appends each visited node to the caller's list in visit order, keeping
 * duplicates.
 */
package app.paint;

import java.util.ArrayList;

import app.paint.tree.NodeVisitor;
import app.strings.Node;

class NodeCollector
    implements NodeVisitor {

    private final ArrayList nodes;
    private final TreeWalker owner;

     NodeCollector(TreeWalker owner, ArrayList nodes) {
        this.owner = owner;
        this.nodes = nodes;
    }

    @Override
    public void visitNode(Node node) {
        nodes.add(node);
    }

}
