/*
 * Stores named GraphConfig bundles of preference objects and applies them to an EditorContext.
 * Callers fill a map from createMap, keyed by preference Class objects, and pass it to register,
 * which builds a GraphConfig and stores it under the key. applyConfig or setEditorConfig then
 * install a config into the context and refresh it. Every Class key is looked up lazily: the
 * matching static field on EditorContext is loaded by loadClass on first use and cached there, so
 * this class and EditorContext share that cache.
 */
package app.paint;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import m.m.*;
import m.m.C.T;

/**
 * Registry of named configurations.
 */
public final class ConfigRegistry {

	/**
	 * Fallback returned by getDefault; it is never put into configs, so requireConfig and
	 * getConfigFor do not find it under "DEFAULT" unless that key is registered separately.
	 */
	private final GraphConfig defaultConfig = new GraphConfig("DEFAULT");
	Map configs = new HashMap();
	/**
	 * Live read-only view of the map's keys: register and remove change it, but callers holding
	 * the view cannot.
	 */
	Set configNames = Collections.unmodifiableSet(configs.keySet());

	private ConfigRegistry() {
	}

	/**
	 * Returns a fresh empty map for the caller to fill with Class-to-preference entries before
	 * calling register.
	 */
	public Map createMap() {
		return new HashMap();
	}

	/**
	 * Replaces any config already stored under the same key; a part missing from the map leaves
	 * its field null rather than failing.
	 */
	public void register(String key, Map parts) {
		GraphConfig cfg = buildConfig(key, parts);
		configs.put(key, cfg);
	}

	/**
	 * Returns null when the key is unknown or when type matches none of the preference classes.
	 * The chain compares type by identity against each class in turn, loading and caching any
	 * still-null class as it is reached, so an early match leaves later classes unloaded. For
	 * example, passing the class cached in edgePrefsClass returns config.edgePrefs after only the
	 * node and edge checks.
	 */
	public Object getConfigFor(String key, Class type) {
		GraphConfig config = (GraphConfig) configs.get(key);
		return config == null ? null
				: type == (EditorContext.nodePrefsClass != null ? EditorContext.nodePrefsClass
						: (EditorContext.nodePrefsClass = EditorContext.loadClass(
								"m.m.ip"))) ? config.nodePrefs
				: type == (EditorContext.edgePrefsClass != null
						? EditorContext.edgePrefsClass
						: (EditorContext.edgePrefsClass = EditorContext.loadClass(
								"m.m.R_"))) ? config.edgePrefs
				: type == (EditorContext.labelPrefsClass != null
						? EditorContext.labelPrefsClass
						: (EditorContext.labelPrefsClass = EditorContext
								.loadClass("m.m.a3"))) ? config.labelPrefs
				: type == (EditorContext.portPrefsClass != null
						? EditorContext.portPrefsClass
						: (EditorContext.portPrefsClass = EditorContext
								.loadClass(
										"m.m.o"))) ? config.portPrefs
				: type == (EditorContext.groupPrefsClass != null
						? EditorContext.groupPrefsClass
						: (EditorContext.groupPrefsClass = EditorContext
								.loadClass(
										"m.m.QZ"))) ? config.groupPrefs
				: type == (EditorContext.stylePrefsClass != null
						? EditorContext.stylePrefsClass
						: (EditorContext.stylePrefsClass = EditorContext
								.loadClass(
										"m.m.m6"))) ? config.stylePrefs
				: type == (EditorContext.routePrefsClass != null
						? EditorContext.routePrefsClass
						: (EditorContext.routePrefsClass = EditorContext
								.loadClass(
										"m.m.mr"))) ? config.routePrefs
				: type == (EditorContext.shapePrefsClass != null
						? EditorContext.shapePrefsClass
						: (EditorContext.shapePrefsClass = EditorContext
								.loadClass(
										"m.m.QM"))) ? config.shapePrefs
				: type == (EditorContext.colorPrefsClass != null
						? EditorContext.colorPrefsClass
						: (EditorContext.colorPrefsClass = EditorContext
								.loadClass(
										"m.m.RU"))) ? config.colorPrefs
				: type == (EditorContext.fontPrefsClass != null ? EditorContext.fontPrefsClass
						: (EditorContext.fontPrefsClass = EditorContext
								.loadClass(
										"m.m.Vh"))) ? config.fontPrefs
				: type == (EditorContext.gridPrefsClass != null
						? EditorContext.gridPrefsClass
						: (EditorContext.gridPrefsClass = EditorContext
								.loadClass(
										"m.m.Rk"))) ? config.gridPrefs
				: type == (EditorContext.treePrefsClass != null
						? EditorContext.treePrefsClass
						: (EditorContext.treePrefsClass = EditorContext
								.loadClass(
										"m.m.C.T"))) ? config.treePrefs
				: type == (EditorContext.snapPrefsClass != null ? EditorContext.snapPrefsClass
						: (EditorContext.snapPrefsClass = EditorContext
								.loadClass(
										"m.m.ir"))) ? config.snapPrefs
				: type == (EditorContext.zoomPrefsClass != null
						? EditorContext.zoomPrefsClass
						: (EditorContext.zoomPrefsClass = EditorContext
								.loadClass(
										"m.m.D"))) ? config.zoomPrefs
				: type == (EditorContext.layoutPrefsClass != null
						? EditorContext.layoutPrefsClass
						: (EditorContext.layoutPrefsClass = EditorContext
								.loadClass(
										"m.m.V1"))) ? config.layoutPrefs
				: type == (EditorContext.exportPrefsClass != null
						? EditorContext.exportPrefsClass
						: (EditorContext.exportPrefsClass = EditorContext
								.loadClass(
										"m.m.Yf"))) ? config.exportPrefs
				: type == (EditorContext.miscPrefsClass != null
						? EditorContext.miscPrefsClass
						: (EditorContext.miscPrefsClass = EditorContext
								.loadClass(
										"m.m.Kb"))) ? config.miscPrefs
				: null;
	}

	GraphConfig getDefault() {
		return defaultConfig;
	}

	/**
	 * Throws IllegalArgumentException naming the key when nothing is registered under it, so
	 * callers get a config or an exception, never null.
	 */
	GraphConfig requireConfig(String configKey) {
		GraphConfig config = (GraphConfig) configs.get(configKey);
		if (config == null) {
			throw new IllegalArgumentException(
					"Given configuration for GenericNodeRealizer does not exist: \""
							+ configKey + "\"");
		} else {
			return config;
		}
	}

	/**
	 * Swaps the config only when a different instance is registered; re-applying the current key
	 * skips the refresh entirely.
	 */
	public void applyConfig(EditorContext ctx, String configKey) {
		GraphConfig config = requireConfig(configKey);
		if (ctx.config != config) {
			ctx.config = config;
			refreshEditor(ctx);
		}
	}

	/**
	 * Returns the same shared view on every call, not a snapshot.
	 */
	public Set getNames() {
		return configNames;
	}

	public void remove(String key) {
		configs.remove(key);
	}

	/**
	 * Lets the zoom preferences configure the context first, when present, then refreshes the
	 * context's configuration and invalidates it; ctx.config must already be set.
	 */
	static void refreshEditor(EditorContext ctx) {
		D prefs = ctx.config.zoomPrefs;
		if (prefs != null) {
			prefs.configure(ctx);
		}
		ctx.refreshConfiguration();
		ctx.invalidate();
	}

	/**
	 * Installs a one-off config built from parts without storing it in the registry, and always
	 * refreshes, even if its content equals the current one.
	 */
	static void setEditorConfig(EditorContext ctx, String configName,
			Map parts) {
		ctx.config = buildConfig(configName, parts);
		refreshEditor(ctx);
	}

	/**
	 * Each field takes the map entry whose key is the matching preference class; an absent entry
	 * yields null, and a value of another type fails with ClassCastException at its cast.
	 */
	private static GraphConfig buildConfig(String key, Map parts) {
		GraphConfig config = new GraphConfig(key);
		config.nodePrefs = (ip) parts.get(EditorContext.nodePrefsClass != null
				? EditorContext.nodePrefsClass
				: (EditorContext.nodePrefsClass = EditorContext.loadClass("m.m.ip")));
		config.edgePrefs = (R_) parts
				.get(EditorContext.edgePrefsClass != null ? EditorContext.edgePrefsClass
						: (EditorContext.edgePrefsClass = EditorContext.loadClass("m.m.R_")));
		config.labelPrefs = (a3) parts
				.get(EditorContext.labelPrefsClass != null ? EditorContext.labelPrefsClass
						: (EditorContext.labelPrefsClass = EditorContext.loadClass("m.m.a3")));
		config.portPrefs = (o) parts
				.get(EditorContext.portPrefsClass != null ? EditorContext.portPrefsClass
						: (EditorContext.portPrefsClass = EditorContext.loadClass("m.m.o")));
		config.groupPrefs = (QZ) parts
				.get(EditorContext.groupPrefsClass != null ? EditorContext.groupPrefsClass
						: (EditorContext.groupPrefsClass = EditorContext.loadClass("m.m.QZ")));
		config.stylePrefs = (m6) parts
				.get(EditorContext.stylePrefsClass != null ? EditorContext.stylePrefsClass
						: (EditorContext.stylePrefsClass = EditorContext.loadClass("m.m.m6")));
		config.routePrefs = (mr) parts
				.get(EditorContext.routePrefsClass != null ? EditorContext.routePrefsClass
						: (EditorContext.routePrefsClass = EditorContext.loadClass("m.m.mr")));
		config.shapePrefs = (QM) parts
				.get(EditorContext.shapePrefsClass != null ? EditorContext.shapePrefsClass
						: (EditorContext.shapePrefsClass = EditorContext.loadClass("m.m.QM")));
		config.colorPrefs = (RU) parts
				.get(EditorContext.colorPrefsClass != null ? EditorContext.colorPrefsClass
						: (EditorContext.colorPrefsClass = EditorContext.loadClass("m.m.RU")));
		config.fontPrefs = (Vh) parts
				.get(EditorContext.fontPrefsClass != null ? EditorContext.fontPrefsClass
						: (EditorContext.fontPrefsClass = EditorContext
								.loadClass("m.m.Vh")));
		config.gridPrefs = (Rk) parts
				.get(EditorContext.gridPrefsClass != null ? EditorContext.gridPrefsClass
						: (EditorContext.gridPrefsClass = EditorContext.loadClass("m.m.Rk")));
		config.treePrefs = (T) parts
				.get(EditorContext.treePrefsClass != null ? EditorContext.treePrefsClass
						: (EditorContext.treePrefsClass = EditorContext
								.loadClass("m.m.C.T")));
		config.snapPrefs = (ir) parts
				.get(EditorContext.snapPrefsClass != null ? EditorContext.snapPrefsClass
						: (EditorContext.snapPrefsClass = EditorContext
								.loadClass("m.m.ir")));
		config.zoomPrefs = (D) parts
				.get(EditorContext.zoomPrefsClass != null ? EditorContext.zoomPrefsClass
						: (EditorContext.zoomPrefsClass = EditorContext.loadClass("m.m.D")));
		// The zoom preferences also serve as the config's source.
		config.source = config.zoomPrefs;
		config.layoutPrefs = (V1) parts
				.get(EditorContext.layoutPrefsClass != null ? EditorContext.layoutPrefsClass
						: (EditorContext.layoutPrefsClass = EditorContext
								.loadClass("m.m.V1")));
		config.exportPrefs = (Yf) parts
				.get(EditorContext.exportPrefsClass != null ? EditorContext.exportPrefsClass
						: (EditorContext.exportPrefsClass = EditorContext
								.loadClass("m.m.Yf")));
		config.miscPrefs = (Kb) parts
				.get(EditorContext.miscPrefsClass != null ? EditorContext.miscPrefsClass
						: (EditorContext.miscPrefsClass = EditorContext
								.loadClass("m.m.Kb")));
		return config;
	}

	/**
	 * Package-level constructor that requires an AccessToken argument; the token is not used
	 * beyond the call.
	 */
	ConfigRegistry(AccessToken access) {
		this();
	}

}
