package app.paint;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RouteRegistryTest {

    @Test
    void registersLooksUpAttachesAndRemovesContexts() {
        RouteRegistry registry = Routable.getRegistry();
        Map services = registry.getDefaults();
        Obstacles obstacles = new Obstacles() {};
        List attached = new ArrayList();
        services.put(Obstacles.class, obstacles);
        services.put(Listener.class, (Listener) attached::add);
        registry.registerContext("grid", services);
        assertSame(obstacles, registry.getService("grid", Obstacles.class));
        // PathCalculator was never put into the map yet comes back as a DefaultPathCalculator,
        // while Cost gives null.
        assertTrue(registry.getService("grid", PathCalculator.class) instanceof DefaultPathCalculator);
        assertNull(registry.getService("grid", Cost.class));
        assertTrue(registry.getContextNames().contains("grid"));

        Map noCalculator = new HashMap();
        noCalculator.put(BendHandler.class, new DefaultBendHandler());
        // A map without a PathCalculator is rejected, and the earlier registration under the same
        // name stays in place.
        assertThrows(IllegalArgumentException.class, () -> registry.registerContext("grid", noCalculator));
        assertSame(obstacles, registry.getService("grid", Obstacles.class));

        Routable routable = new Routable();
        registry.attachContext(routable, "grid");
        // Attaching the same routable twice reaches the Listener only once.
        registry.attachContext(routable, "grid");
        assertEquals(List.of(routable), attached);

        registry.removeContext("grid");
        assertFalse(registry.getContextNames().contains("grid"));
        // Once the context is removed, attaching to its name throws.
        assertThrows(IllegalArgumentException.class, () -> registry.attachContext(routable, "grid"));
    }
}
