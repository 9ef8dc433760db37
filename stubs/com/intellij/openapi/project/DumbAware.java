// Stand-in for the host IDE's DumbAware marker: an action that may run while indexes are built.
package com.intellij.openapi.project;

public interface DumbAware {
}
