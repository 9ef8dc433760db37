// Stand-in for the host IDE's PlatformCoreDataKeys: the items selected in a list or tree.
package com.intellij.openapi.actionSystem;

public class PlatformCoreDataKeys {
    public static final DataKey<Object[]> SELECTED_ITEMS = DataKey.create("selectedItems");
}
