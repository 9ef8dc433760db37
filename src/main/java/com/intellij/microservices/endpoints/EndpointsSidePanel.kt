package com.intellij.microservices.endpoints

import com.intellij.openapi.actionSystem.DataContext
import javax.swing.JComponent

/**
 * A panel shown beside the endpoints view for the endpoints selected in it.
 */
interface EndpointsSidePanel {
  val component: JComponent

  fun getTitle(): String

  /**
   * Whether the panel has something to show for the selection in [dataContext].
   */
  suspend fun isAvailable(dataContext: DataContext): Boolean

  /**
   * Called when the selection changes or the panel is shown ([isActive]) or hidden.
   */
  fun update(dataContext: DataContext, isActive: Boolean)
}
