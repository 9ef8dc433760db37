package diagram.view;

import java.util.Collections;
import java.util.Set;

/**
 * Builds the set of edges that a view selects.
 */
public class Selection {
  private final EdgeRef edge;

  public Selection(EdgeRef edge) {
    this.edge = edge;
  }

  public Set build() {
    // An immutable one-item set; a null edge gives a set that holds null.
    return Collections.singleton(edge);
  }
}
