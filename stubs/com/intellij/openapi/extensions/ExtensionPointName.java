// Stand-in for the host IDE's ExtensionPointName: the extensions registered under a name. The host
// registers them from plug-in descriptors; here registerExtension does it, and its result unregisters.
package com.intellij.openapi.extensions;

import com.intellij.openapi.Disposable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExtensionPointName<T> {
    private static final Map<String, List<Object>> EXTENSIONS = new HashMap<>();

    private final List<Object> extensions;

    private ExtensionPointName(String name) {
        synchronized (EXTENSIONS) {
            extensions = EXTENSIONS.computeIfAbsent(name, n -> new CopyOnWriteArrayList<>());
        }
    }

    public static <T> ExtensionPointName<T> create(String name) {
        return new ExtensionPointName<>(name);
    }

    @SuppressWarnings("unchecked")
    public List<T> getExtensionList() {
        return List.copyOf((List<T>) extensions);
    }

    public Disposable registerExtension(T extension) {
        extensions.add(extension);
        return () -> extensions.remove(extension);
    }
}
