package library;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.Timer;

import app.graph.tree.GraphTree;
import app.paint.C.Hierarchy;
import app.paint.DefaultNodeFactory;
import app.paint.EdgePath;
import app.paint.Graph;
import app.paint.GraphCanvas;
import app.paint.OrthogonalEdgeEditMode;
import app.strings.Edge;
import app.strings.Node;
import app.strings.NodeList;

/**
 * Builds a small graph with the library's factory, shows it in a tree beside its canvas, and drags
 * the middle segment of an orthogonal edge through mouse events on the canvas.
 */
public class GraphViewExample {
    public static void main(String[] args) throws Exception {
        // Swing parts are made and driven on the event thread only.
        EventQueue.invokeAndWait(GraphViewExample::run);
    }

    private static void run() {
        DefaultNodeFactory factory = new DefaultNodeFactory();
        // The cast requires the factory's first node to be a Graph, since the rest of the example
        // uses it as one.
        Graph graph = (Graph) factory.newNode(null);
        Node group = factory.newLeaf(graph, null);
        Node source = factory.newLeaf(graph, null);
        Node target = factory.newLeaf(graph, null);
        // The group spans (0, 0) to (240, 140); source spans (20, 20) to (60, 60) inside it, and
        // target spans (180, 80) to (220, 120).
        graph.setBounds(group, 0, 0, 240, 140);
        graph.setBounds(source, 20, 20, 40, 40);
        graph.setBounds(target, 180, 80, 40, 40);
        // Only source goes below the group; target stays at the top level.
        Hierarchy.forGraph(graph).setParent(new NodeList(source), group);
        Edge edge = factory.newEdge(graph, source, target, null);
        EdgePath path = graph.pathOf(edge);
        // The two bends make a vertical middle segment at x = 120, running from y = 40 to y = 100.
        path.addPoint(120, 40);
        path.addPoint(120, 100);

        GraphCanvas canvas = new GraphCanvas(graph);
        GraphTree tree = new GraphTree(graph);
        OrthogonalEdgeEditMode mode = new OrthogonalEdgeEditMode();
        mode.activate(canvas);
        System.out.println("tree rows: " + tree.getRowCount());
        System.out.println("route before: " + route(path));
        // The press at (120, 70) is that segment's midpoint; the drag then moves 30 to the right.
        mouse(canvas, MouseEvent.MOUSE_PRESSED, 120, 70, InputEvent.BUTTON1_DOWN_MASK);
        mouse(canvas, MouseEvent.MOUSE_DRAGGED, 150, 70, InputEvent.BUTTON1_DOWN_MASK);
        // A release carries no button-down mask, as the button is no longer held.
        mouse(canvas, MouseEvent.MOUSE_RELEASED, 150, 70, 0);
        System.out.println("route after:  " + route(path));
        // A JFrame cannot be made without a display, so a headless run only prints the routes.
        if (!GraphicsEnvironment.isHeadless()) {
            JFrame frame = new JFrame("graph-view example");
            frame.getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), canvas),
                BorderLayout.CENTER);
            frame.setSize(600, 300);
            frame.setVisible(true);
            // The window shows the tree and the dragged edge for three seconds, then the example ends.
            Timer close = new Timer(3000, e -> frame.dispose());
            close.setRepeats(false);
            close.start();
        }
    }

    private static void mouse(GraphCanvas canvas, int id, int x, int y, int modifiers) {
        canvas.dispatchEvent(new MouseEvent(canvas, id, 0L, modifiers, x, y, 1, false, MouseEvent.BUTTON1));
    }

    private static String route(EdgePath path) {
        StringBuilder s = new StringBuilder("(" + path.getStart().x + "," + path.getStart().y + ")");
        for (int i = 0; i < path.size(); ++i) {
            s.append(" [").append(path.getPoint(i).getX()).append(",").append(path.getPoint(i).getY()).append("]");
        }
        return s.append(" (").append(path.getEnd().x).append(",").append(path.getEnd().y).append(")").toString();
    }
}
