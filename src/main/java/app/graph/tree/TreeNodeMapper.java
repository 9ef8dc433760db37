/*
 * Maps a graph item to its row via GraphTreeModel.getRowFor; a non-GraphItem key throws
 * ClassCastException.
 */
package app.graph.tree;

import app.strings.GraphItem;
import app.util.ValueMapper;

class TreeNodeMapper extends ValueMapper {

  private final GraphTreeModel model;

  TreeNodeMapper(GraphTreeModel m) {
    model = m;
  }

  public Object get(Object obj) {
    return model.getRowFor((GraphItem) obj);
  }

}
