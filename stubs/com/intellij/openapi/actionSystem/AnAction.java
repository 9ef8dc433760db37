// Stand-in for the host IDE's AnAction: an action the host updates and performs.
package com.intellij.openapi.actionSystem;

public abstract class AnAction {
    public void update(AnActionEvent e) {
    }

    public abstract void actionPerformed(AnActionEvent e);

    public ActionUpdateThread getActionUpdateThread() {
        return ActionUpdateThread.EDT;
    }
}
