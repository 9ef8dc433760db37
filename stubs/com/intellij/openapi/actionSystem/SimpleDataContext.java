// Stand-in for the host IDE's SimpleDataContext: a DataContext holding one key's value, as the host
// builds for its panels and actions.
package com.intellij.openapi.actionSystem;

public final class SimpleDataContext implements DataContext {
    private final DataKey<?> key;
    private final Object data;

    private SimpleDataContext(DataKey<?> key, Object data) {
        this.key = key;
        this.data = data;
    }

    public static <T> DataContext getSimpleContext(DataKey<T> key, T data) {
        return new SimpleDataContext(key, data);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getData(DataKey<T> key) {
        return key == this.key ? (T) data : null;
    }
}
