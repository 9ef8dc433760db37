// Stand-in for the host IDE's Presentation: how an action shows (enabled and visible, selected).
package com.intellij.openapi.actionSystem;

public class Presentation {
    private boolean enabledAndVisible = true;
    private boolean selected;

    public boolean isEnabledAndVisible() {
        return enabledAndVisible;
    }

    public void setEnabledAndVisible(boolean enabledAndVisible) {
        this.enabledAndVisible = enabledAndVisible;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
