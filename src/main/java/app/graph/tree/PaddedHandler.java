package app.graph.tree;

/**
 * The handler of a PaddedNodeRealizer while its configuration has a source.
 */
class PaddedHandler implements NodeHandler {

  final PaddedNodeRealizer realizer;

  /**
   * The realizer is fixed for the handler's whole life.
   */
  PaddedHandler(PaddedNodeRealizer realizer) {
    this.realizer = realizer;
  }
}
