package com.intellij.microservices.client.generator

import com.intellij.microservices.oas.OasOperation

/**
 * Generates client code for OpenAPI operations (extension point com.intellij.microservices.clientGenerator).
 */
interface ClientGenerator {
  /**
   * With [boilerplate] the code stands alone (imports, client class, helpers); without, only the calls.
   */
  fun generate(operations: List<OasOperation>, boilerplate: Boolean): String
}
