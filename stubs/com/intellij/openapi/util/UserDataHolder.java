// Stand-in for the host IDE's UserDataHolder: an object carrying values under typed keys.
package com.intellij.openapi.util;

public interface UserDataHolder {
    <T> T getUserData(Key<T> key);

    <T> void putUserData(Key<T> key, T value);
}
