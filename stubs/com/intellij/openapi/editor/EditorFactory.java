// Stand-in for the host IDE's EditorFactory: creates documents and read-only editors over them. A
// document is Swing text; an editor shows it in a text area and keeps its user data in a map.
package com.intellij.openapi.editor;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Key;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class EditorFactory {
    private static final EditorFactory INSTANCE = new EditorFactory();

    private final List<Editor> editors = new CopyOnWriteArrayList<>();

    public static EditorFactory getInstance() {
        return INSTANCE;
    }

    public Document createDocument(CharSequence text) {
        TextDocument document = new TextDocument();
        document.setText(text);
        return document;
    }

    public Editor createViewer(Document document, Project project) {
        Editor editor = new Viewer((TextDocument) document);
        editors.add(editor);
        return editor;
    }

    public Editor[] getAllEditors() {
        return editors.toArray(new Editor[0]);
    }

    private static class TextDocument extends PlainDocument implements Document {
        @Override
        public String getText() {
            String[] text = new String[1];
            render(() -> {
                try {
                    text[0] = getText(0, getLength());
                } catch (BadLocationException e) {
                    throw new IllegalStateException(e);
                }
            });
            return text[0];
        }

        /**
         * Replaces the text with no write-action check, unlike the IntelliJ Platform, which
         * requires a write action for edits.
         */
        @Override
        public void setText(CharSequence text) {
            try {
                replace(0, getLength(), text.toString(), null);
            } catch (BadLocationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static class Viewer implements Editor {
        private final TextDocument document;
        private final JTextArea component;
        private final Map<Key<?>, Object> userData = new ConcurrentHashMap<>();

        Viewer(TextDocument document) {
            this.document = document;
            component = new JTextArea(document);
            component.setEditable(false);
        }

        @Override
        public Document getDocument() {
            return document;
        }

        @Override
        public JComponent getComponent() {
            return component;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getUserData(Key<T> key) {
            return (T) userData.get(key);
        }

        @Override
        public <T> void putUserData(Key<T> key, T value) {
            userData.put(key, value);
        }
    }
}
