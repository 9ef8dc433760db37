package app.anim;

import java.util.HashMap;
import java.util.Map;

/**
 * The items a view shows, each under the model object it shows.
 */
public class ViewState {

    private final Map items = new HashMap();

    /**
     * A later put under the same key replaces the item.
     */
    public void put(Object key, Animatable item) {
        items.put(key, item);
    }

    /**
     * null when no item is under the key.
     */
    public Animatable get(Object key) {
        return (Animatable)items.get(key);
    }

}
