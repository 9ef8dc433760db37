package com.intellij.microservices.endpoints

import com.intellij.openapi.project.Project

/**
 * Makes side panels; create may decline by returning null.
 */
interface EndpointsSidePanelProvider {
  /**
   * The panel for [project], or null when there is none to show.
   */
  fun create(project: Project): EndpointsSidePanel?
}
