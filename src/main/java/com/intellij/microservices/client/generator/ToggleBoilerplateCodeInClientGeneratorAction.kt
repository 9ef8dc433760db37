/*
 * Toggles the boilerplate flag of a client generator setting stored as user data on the current
 * editor under CLIENT_GENERATOR_BOILERPLATE_TOGGLE. All three methods read that same user data.
 * Without an editor or without the setting, the action shows unselected and does nothing.
 */
package com.intellij.microservices.client.generator

import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.ToggleAction
import com.intellij.openapi.project.DumbAware

class ToggleBoilerplateCodeInClientGeneratorAction : ToggleAction(), DumbAware {
  /**
   * Update runs on a background thread and only reads editor user data.
   */
  override fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.BGT

  override fun update(e: AnActionEvent) {
    e.getData(CommonDataKeys.EDITOR)?.let {
      val data = it.getUserData(CLIENT_GENERATOR_BOILERPLATE_TOGGLE)
      val toggle = data != null
      // If there is no editor at all, the presentation is left as it was, not hidden.
      e.presentation.isEnabledAndVisible = toggle
    }
    super.update(e)
  }

  override fun isSelected(e: AnActionEvent): Boolean {
    e.getData(CommonDataKeys.EDITOR)?.let {
      it.getUserData(CLIENT_GENERATOR_BOILERPLATE_TOGGLE)?.let { clientGeneratorSetting ->
        return clientGeneratorSetting.boilerplate
      }
    }

    // This is reached when there is no editor or the editor carries no setting.
    return false
  }

  override fun setSelected(e: AnActionEvent, state: Boolean) {
    e.getData(CommonDataKeys.EDITOR)?.let {
      it.getUserData(CLIENT_GENERATOR_BOILERPLATE_TOGGLE)?.let { clientGeneratorSetting ->
        clientGeneratorSetting.boilerplate = state
      }
    }
  }
}
