// Stand-in for the host IDE's Project: the open project handed to the plug-in's parts.
package com.intellij.openapi.project;

public interface Project {
}
