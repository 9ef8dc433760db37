package com.intellij.microservices.client.generator

import com.intellij.microservices.endpoints.EndpointsListItem
import com.intellij.microservices.endpoints.EndpointsProvider

/**
 * Keeps the selected items that are endpoints.
 */
internal object ClientGeneratorSidePanelIsAvailableInlinedFilterIsInstanceClosure : (Any?) -> Boolean {
  override fun invoke(item: Any?): Boolean = item is EndpointsListItem
}

/**
 * Maps a selected endpoint to its provider.
 */
internal object ClientGeneratorSidePanelIsAvailableClosure2 : (Any?) -> EndpointsProvider {
  override fun invoke(item: Any?): EndpointsProvider = (item as EndpointsListItem).provider
}
