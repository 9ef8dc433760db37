// Stand-in for the host IDE's ArrayUtil: shared empty arrays.
package com.intellij.util;

public class ArrayUtil {
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
}
