package com.intellij.microservices.client.generator

import com.intellij.microservices.endpoints.EndpointsListItem
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.PlatformCoreDataKeys
import com.intellij.openapi.editor.EditorFactory
import com.intellij.openapi.project.Project
import com.intellij.util.ArrayUtil
import javax.swing.JComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows, in a read-only editor, the client code the generators make for the selected endpoints. The
 * editor carries the setting that ToggleBoilerplateCodeInClientGeneratorAction flips.
 */
class ClientGeneratorManager(project: Project,
                             coroutineScope: CoroutineScope,
                             private val generators: List<ClientGenerator>) {
  private val setting = ClientGeneratorSetting()
  private val editor = EditorFactory.getInstance().let { it.createViewer(it.createDocument(""), project) }

  init {
    // Stored on the editor so the toggle action can find and flip this setting.
    editor.putUserData(CLIENT_GENERATOR_BOILERPLATE_TOGGLE, setting)
  }

  val component: JComponent = editor.component

  suspend fun update(dataContext: DataContext) {
    // No selection gives an empty list, and selected items that are not endpoints are dropped.
    val operations = (dataContext.getData(PlatformCoreDataKeys.SELECTED_ITEMS) ?: ArrayUtil.EMPTY_OBJECT_ARRAY)
      .filterIsInstance<EndpointsListItem>()
      .map { it.operation }
    // Generation runs in the caller's context; only setting the text moves to the UI thread.
    val code = generators.joinToString("\n\n") { it.generate(operations, setting.boilerplate) }
    withContext(Dispatchers.Main) {
      // Document changes belong on the UI thread, hence the Main dispatcher.
      editor.document.setText(code)
    }
  }
}
