// Stand-in for the host IDE's DataKey: a typed key of a DataContext.
package com.intellij.openapi.actionSystem;

public final class DataKey<T> {
    private final String name;

    private DataKey(String name) {
        this.name = name;
    }

    /**
     * Each call gives a new key, unlike the IntelliJ Platform, which reuses one key per name.
     */
    public static <T> DataKey<T> create(String name) {
        return new DataKey<>(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
