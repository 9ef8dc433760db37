package app.paint;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import org.junit.jupiter.api.Test;

import app.paint.C.Hierarchy;
import app.strings.Edge;
import app.strings.EdgeCursor;
import app.strings.Node;
import app.strings.NodeList;

class GraphModelTest {

    private final Graph g = new Graph();

    private Node[] nodes(int count) {
        Node[] n = new Node[count];
        for (int i = 0; i < count; i++) {
            n[i] = g.createNode();
        }
        return n;
    }

    private static List list(Iterator it) {
        List l = new ArrayList();
        while (it.hasNext()) {
            l.add(it.next());
        }
        return l;
    }

    @Test
    void factoryBuildsGraphWithNodesAndEdge() {
        DefaultNodeFactory f = new DefaultNodeFactory();
        // newNode with null gives a new Graph to hold the leaves.
        Graph graph = (Graph) f.newNode(null);
        Node a = f.newLeaf(graph, null);
        Node b = f.newLeaf(graph, null);
        Edge e = f.newEdge(graph, a, b, null);

        assertEquals(2, graph.nodeCount());
        assertSame(graph, a.getGraph());
        assertEquals(1, b.index());
        assertSame(a, e.getSource());
        assertSame(b, e.getTarget());
        EdgeCursor c = a.edges();
        assertTrue(c.ok());
        assertSame(e, c.edge());
        c.next();
        assertFalse(c.ok());
        // b is the target of e, yet its cursor is empty: edges() lists outgoing edges only.
        assertFalse(b.edges().ok());
    }

    @Test
    void treeModelListsNodesAndTellsListeners() {
        Node[] n = nodes(3);
        NodeTreeModel m = new NodeTreeModel(g);
        Object root = m.getRoot();
        assertEquals(3, m.getChildCount(root));
        assertSame(n[2], m.getChild(root, 2));
        assertEquals(1, m.getIndexOfChild(root, n[1]));
        assertTrue(m.isLeaf(n[0]));
        assertFalse(m.isLeaf(root));
        // Four rows: the shown root plus its three leaves.
        assertEquals(4, new JTree(m).getRowCount());

        List events = new ArrayList();
        TreeModelListener l = new TreeModelListener() {
            public void treeNodesChanged(TreeModelEvent e) {}
            public void treeNodesInserted(TreeModelEvent e) {}
            public void treeNodesRemoved(TreeModelEvent e) {}
            public void treeStructureChanged(TreeModelEvent e) {
                events.add(e);
            }
        };
        m.addTreeModelListener(l);
        m.fireStructureChanged();
        assertEquals(1, events.size());
        assertSame(root, ((TreeModelEvent) events.get(0)).getTreePath().getLastPathComponent());
        m.removeTreeModelListener(l);
        m.fireStructureChanged();
        // A removed listener gets no further events.
        assertEquals(1, events.size());
    }

    /** Nodes: a selected, b with a selected label, p selected with child c, d unrelated. */
    private List traverse(boolean includeParents, int depth, Object[] items) {
        final List source = Arrays.asList(items);
        Traversal inner = new Traversal() {
            public Iterator iterate(Graph graph, int d) {
                return source.iterator();
            }
            public Iterator iterateAll(Graph graph, int d) {
                return source.iterator();
            }
        };
        return list(new RecursiveTraversal(inner, includeParents).iterate(g, depth));
    }

    @Test
    void traversalPutsSelectionRelatedItemsLast() {
        Node[] n = nodes(5);
        Node a = n[0], b = n[1], p = n[2], c = n[3], d = n[4];
        g.setSelected(a, true);
        ShapeItem label = new ShapeItem();
        label.setSelected(true);
        g.getSettings(b).addItem(label);
        g.setSelected(p, true);
        Object[] items = { a, b, p, c, d };

        // no hierarchy: c does not count through p
        assertEquals(Arrays.asList(c, d, a, b, p), traverse(true, 3, items));

        NodeList children = new NodeList(c);
        Hierarchy.forGraph(g).setParent(children, p);
        assertSame(g.getHierarchy(), Hierarchy.forGraph(g));
        // With the hierarchy set, c counts through its selected parent p, but only when parents
        // are included.
        assertEquals(Arrays.asList(d, a, b, p, c), traverse(true, 3, items));
        assertEquals(Arrays.asList(c, d, a, b, p), traverse(false, 3, items));
        // depth 0 keeps the top level only
        assertEquals(Arrays.asList(d, a, b, p), traverse(true, 0, items));
    }

    @Test
    void traversalCountsEdgesByEndOrPathOrPort() {
        Node[] n = nodes(4);
        Edge toSelected = g.createEdge(n[0], n[1]);
        Edge labelled = g.createEdge(n[0], n[2]);
        Edge plain = g.createEdge(n[2], n[3]);
        g.setSelected(n[1], true);
        ShapeItem label = new ShapeItem();
        label.setSelected(true);
        g.getEdgePath(labelled).addItem(label);
        // The edge into a selected node and the edge with a selected label both go last; the plain
        // edge comes first.
        assertEquals(Arrays.asList(plain, toSelected, labelled),
            traverse(false, 3, new Object[] { toSelected, labelled, plain }));

        app.paint.Edge port = new app.paint.Edge();
        port.active = true;
        g.getSettings(n[3]).ports.add(port);
        // An active port on plain's target makes every edge related, so the input order is kept.
        assertEquals(Arrays.asList(toSelected, labelled, plain),
            traverse(false, 3, new Object[] { toSelected, labelled, plain }));
    }

    @Test
    void adapterReadsAndWritesLinkSelection() {
        Node[] n = nodes(2);
        Edge e = g.createEdge(n[0], n[1]);
        SelectionAdapter s = new SelectionAdapter(g);
        assertFalse(s.getBool(e));
        s.setSelected(e, true);
        assertTrue(g.isSelected(e));
        assertTrue(s.getBool(e));
        s.setSelected(e, false);
        assertFalse(s.getBool(e));
    }

    @Test
    void walkerCollectsNodesInVisitingOrder() {
        Node[] n = nodes(5);
        Hierarchy h = Hierarchy.forGraph(g);
        h.setParent(new NodeList(n[3]), n[0]);
        h.setParent(new NodeList(n[1]), n[0]);
        h.setParent(new NodeList(n[2]), n[1]);
        // Children are not visited in the order they were attached: n[3] was attached first, yet
        // it comes after n[1]'s subtree.
        assertEquals(Arrays.asList(n[0], n[1], n[2], n[3]), new TreeWalker(g).collect(n[0]));
    }

    @Test
    void moveEditUndoesAndRedoesReparent() {
        Node[] n = nodes(4);
        Hierarchy h = Hierarchy.forGraph(g);
        NodeList moved = new NodeList(n[2]);
        moved.add(n[3]);
        h.setParent(moved, n[0]);
        h.setParent(moved, n[1]);
        // n[0] is the parent before the move. Undo and redo may repeat.
        MoveEdit edit = new MoveEdit(n[0], moved, h);
        edit.undo();
        assertSame(n[0], h.getParent(n[2]));
        assertSame(n[0], h.getParent(n[3]));
        edit.redo();
        assertSame(n[1], h.getParent(n[3]));
        edit.undo();
        assertSame(n[0], h.getParent(n[2]));
    }

    @Test
    void collectorsTakeIncludedAndMarkedEdges() {
        Node[] n = nodes(5);
        Node a = n[0], b = n[1], c = n[2], g1 = n[3], g2 = n[4];
        Edge ab = g.createEdge(a, b);
        Edge ab2 = g.createEdge(a, b);
        Edge bc = g.createEdge(b, c);
        Edge ca = g.createEdge(c, a);
        Edge cb = g.createEdge(c, b);
        bc.setMarked(true);

        EdgeCollector nodeLevel = new EdgeCollector();
        nodeLevel.included.set(a.index());
        // An edge counts when its source is included or it is marked. ca ends at a, yet it is left
        // out.
        assertEquals(Arrays.asList(ab, ab2, bc), nodeLevel.collectFrom(g.nodes()));

        Hierarchy h = Hierarchy.forGraph(g);
        h.setParent(new NodeList(a), g1);
        h.setParent(new NodeList(b), g2);
        GroupEdgeCollector groupLevel = new GroupEdgeCollector(h, null);
        groupLevel.included.set(g1.index());
        bc.setMarked(false);
        // a's parent is included, c sits at the top level, b's parent counts for nothing
        assertEquals(Arrays.asList(ab, ab2, ca, cb), groupLevel.collectFrom(g.nodes()));

        GroupEdgeCollector inGroup = new GroupEdgeCollector(h, g2);
        // Only edges from the given nodes inside group g2 are collected.
        assertEquals(Arrays.asList(bc), inGroup.collectFrom(new NodeList(b).nodes()));
    }

}
