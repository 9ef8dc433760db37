package app.paint.tree;

import app.strings.Node;

public interface NodeVisitor {

    /**
     * TreeWalker calls this for each node before that node's children.
     */
    void visitNode(Node node);

}
