/*
 * Undoable reparenting of a node list. undo reads the current parent of the list's first node,
 * moves the whole list to the stored parent and then stores the previous one. Repeated calls
 * therefore swap between the two parents, and redo performs the same step.
 */
package app.paint;

import app.paint.C.Hierarchy;
import app.strings.Node;
import app.strings.NodeList;

class MoveEdit
    extends AbstractEdit {

    Node oldParent;
    NodeList children;

    final Hierarchy tree;

    MoveEdit(Node oldParent, NodeList children, Hierarchy tree) {
        this.oldParent = oldParent;
        this.children = children;
        this.tree = tree;
    }

    @Override
    public void undo() {
        Node newParent;

        // Only the first node is consulted, so the swap holds only while every node in the list
        // shares one parent.
        newParent = tree.getParent(
            children.firstNode()
        );

        tree.setParent(children, oldParent);

        oldParent = newParent;
    }

    @Override
    public void redo() {
        undo();
    }

}
