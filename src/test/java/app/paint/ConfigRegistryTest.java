package app.paint;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

import app.graph.tree.PaddedNodeRealizer;
import app.graph.tree.SharedPrefs;
import app.graph.tree.ZoomPrefs;
import m.m.C.T;
import m.m.D;
import m.m.Kb;
import m.m.ip;

class ConfigRegistryTest {

	@Test
	void registersPartsAndAppliesThemToARealizer() {
		ConfigRegistry registry = EditorContext.getDefaultsFactory();
		registry.register("padded", PaddedNodeRealizer.createDefaults());
		Object zoom = registry.getConfigFor("padded", D.class);
		assertTrue(zoom instanceof ZoomPrefs);
		// One registered object answers for both lookup types.
		assertSame(zoom, registry.getConfigFor("padded", ip.class));
		assertTrue(registry.getConfigFor("padded", T.class) instanceof SharedPrefs);
		assertNull(registry.getConfigFor("padded", Kb.class));
		// An unknown type or name gives null here, while applyConfig with an unknown name throws.
		assertNull(registry.getConfigFor("other", D.class));
		assertTrue(registry.getNames().contains("padded"));

		PaddedNodeRealizer realizer = new PaddedNodeRealizer();
		assertNull(realizer.getHandler());
		registry.applyConfig(realizer, "padded");
		assertNotNull(realizer.getHandler());
		assertEquals(100, realizer.frameWidth);
		assertEquals(80, realizer.frameHeight);
		realizer.setBounds(new Rectangle2D.Double(10, 20, 50, 60));
		assertEquals(50, realizer.frameWidth);
		// setBounds keeps the given width for a moment. The preferred bounds keep the position but
		// go back to the configured 100x80 frame.
		assertEquals(new Rectangle2D.Double(10, 20, 100, 80), realizer.getPreferredBounds());
		assertEquals(100, realizer.frameWidth);

		IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
				() -> registry.applyConfig(realizer, "missing"));
		assertTrue(missing.getMessage().endsWith("\"missing\""));
		registry.remove("padded");
		assertFalse(registry.getNames().contains("padded"));
	}
}
