// Stand-in for the host IDE's AnActionEvent: an action's data context and presentation.
package com.intellij.openapi.actionSystem;

public class AnActionEvent {
    private final DataContext dataContext;
    private final Presentation presentation;

    public AnActionEvent(DataContext dataContext, Presentation presentation) {
        this.dataContext = dataContext;
        this.presentation = presentation;
    }

    public <T> T getData(DataKey<T> key) {
        return dataContext.getData(key);
    }

    public Presentation getPresentation() {
        return presentation;
    }
}
