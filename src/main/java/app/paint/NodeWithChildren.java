/*
 * Node filter base that also holds a NodeList of children: created empty, seeded with one root
 * node, or taken as given, and extended by addChild. With the NodeList constructor the list is
 * shared with the caller, so additions are visible to both.
 */
package app.paint;

import app.strings.GraphModel;
import app.strings.Node;
import app.strings.NodeList;

abstract class NodeWithChildren
    extends NodeFilterBase {

    final NodeList children;

    NodeWithChildren(GraphModel node) {
        super(node);

        children = new NodeList();
    }

    NodeWithChildren(GraphModel node, Node root) {
        super(node);

        children = new NodeList(
            root
        );
    }

    NodeWithChildren(GraphModel node, NodeList children) {
        super(node);

        this.children = children;
    }

    void addChild(Node child) {
        children.add(child);
    }

}
