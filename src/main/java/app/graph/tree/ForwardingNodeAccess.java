/*
 * Implements NodeAccess by passing each call straight to the NodeSource given at construction and
 * returning its result unchanged; the delegate is the only state it holds.
 */
package app.graph.tree;

final class ForwardingNodeAccess implements NodeAccess {
  private final NodeSource delegate;

  ForwardingNodeAccess(NodeSource source) {
    delegate = source;
  }

  public app.strings.GraphItem getNode() {
    return delegate.getNode();
  }

  public app.strings.GraphItem getRootNode() {
    return delegate.getRootNode();
  }

  public Object getValue(String name) {
    return delegate.getValue(name);
  }

  public Object findValue(String propName) {
    return delegate.findValue(propName);
  }
  
   public Object putValue(String name, Object value) {
        return delegate.putValue(name, value);
    }
}
