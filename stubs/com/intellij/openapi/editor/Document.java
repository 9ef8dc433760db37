// Stand-in for the host IDE's Document: the text an editor shows.
package com.intellij.openapi.editor;

public interface Document {
    String getText();

    void setText(CharSequence text);
}
