// Stand-in for the host IDE's ToggleAction: an on/off action whose state is read by isSelected and
// written by setSelected.
package com.intellij.openapi.actionSystem;

public abstract class ToggleAction extends AnAction {
    public abstract boolean isSelected(AnActionEvent e);

    public abstract void setSelected(AnActionEvent e, boolean state);

    @Override
    public void update(AnActionEvent e) {
        e.getPresentation().setSelected(isSelected(e));
    }

    @Override
    public void actionPerformed(AnActionEvent e) {
        boolean state = !isSelected(e);
        setSelected(e, state);
        e.getPresentation().setSelected(state);
    }
}
