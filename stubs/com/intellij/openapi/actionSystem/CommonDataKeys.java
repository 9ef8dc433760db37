// Stand-in for the host IDE's CommonDataKeys: the editor an action is invoked in.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.editor.Editor;

public class CommonDataKeys {
    public static final DataKey<Editor> EDITOR = DataKey.create("editor");
}
