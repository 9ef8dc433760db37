/*
 * Shows a client-generator panel in the endpoints view and passes the current endpoint selection
 * to ClientGeneratorManager, which supplies the panel's component. The panel is available when at
 * least one selected item comes from an EndpointsUrlTargetProvider that asks for the OpenAPI
 * panel. The panel owns one coroutine scope. Each update cancels the previous job and starts a new
 * one only while the panel is active. Dispose cancels the whole scope. The provider creates no
 * panel when no generators are registered under the extension point.
 */
package com.intellij.microservices.client.generator

import com.intellij.microservices.MicroservicesBundle
import com.intellij.microservices.endpoints.EndpointsListItem
import com.intellij.microservices.endpoints.EndpointsSidePanel
import com.intellij.microservices.endpoints.EndpointsSidePanelProvider
import com.intellij.microservices.endpoints.EndpointsUrlTargetProvider
import com.intellij.openapi.Disposable
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.PlatformCoreDataKeys
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.project.Project
import com.intellij.util.ArrayUtil
import javax.swing.JComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ClientGeneratorSidePanel private constructor(val project: Project) : EndpointsSidePanel, Disposable {
  /**
   * SupervisorJob keeps one failed update from cancelling the scope, so later updates can still
   * launch.
   */
  private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
  private var job: Job? = null
  /**
   * clients has no backing field, so reading it here, before its declaration, still returns the
   * current extension list.
   */
  private val myClientGeneratorManager: ClientGeneratorManager = ClientGeneratorManager(
    project,
    coroutineScope,
    clients
  )

  override val component: JComponent = myClientGeneratorManager.component

  override fun getTitle(): String = MicroservicesBundle.message("client.generator.side.panel.title")

  override suspend fun isAvailable(dataContext: DataContext): Boolean {
    // If the context has no selection, an empty array is used, so the panel reports that it is
    // unavailable.
    val endpoints = dataContext.getData(PlatformCoreDataKeys.SELECTED_ITEMS) ?: ArrayUtil.EMPTY_OBJECT_ARRAY
    return endpoints.asSequence()
      .filterIsInstance<EndpointsListItem>()
      .map { it.provider }
      .any { it is EndpointsUrlTargetProvider && it.shouldShowOpenApiPanel() }
  }

  override fun update(dataContext: DataContext, isActive: Boolean) {
    // The old job is cancelled before the active check, so deactivating the panel also stops any
    // update still running.
    job?.cancel()

    if (!isActive) return
    job = coroutineScope.launch(Dispatchers.Default) {
      myClientGeneratorManager.update(dataContext)
    }
  }

  override fun dispose() {
    coroutineScope.cancel()
  }

  class Provider : EndpointsSidePanelProvider {
    /**
     * With no registered generators there would be nothing to offer, so no panel is made.
     */
    override fun create(project: Project): EndpointsSidePanel? =
      if (SIDE_PANEL_EP_NAME.extensionList.isEmpty()) null else ClientGeneratorSidePanel(project)
  }

  companion object {
    private val SIDE_PANEL_EP_NAME: ExtensionPointName<ClientGenerator> =
      ExtensionPointName.create("com.intellij.microservices.clientGenerator")
  }

  /**
   * This is read again on each access, so it reflects extensions added or removed at runtime.
   */
  val clients: List<ClientGenerator>
    get() = SIDE_PANEL_EP_NAME.extensionList
}
