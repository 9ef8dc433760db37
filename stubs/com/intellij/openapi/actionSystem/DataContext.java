// Stand-in for the host IDE's DataContext: what the UI around an action or panel offers it.
package com.intellij.openapi.actionSystem;

public interface DataContext {
    <T> T getData(DataKey<T> key);
}
