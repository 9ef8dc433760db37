// Stand-in for the host IDE's Editor: a document shown in a Swing component, with user data.
package com.intellij.openapi.editor;

import com.intellij.openapi.util.UserDataHolder;
import javax.swing.JComponent;

public interface Editor extends UserDataHolder {
    Document getDocument();

    JComponent getComponent();
}
