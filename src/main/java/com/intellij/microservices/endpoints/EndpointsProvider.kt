package com.intellij.microservices.endpoints

/**
 * Lists endpoints in the endpoints view; each selected endpoint names its provider.
 */
interface EndpointsProvider

/**
 * A provider whose endpoints are URL targets, which may be described by OpenAPI.
 */
interface EndpointsUrlTargetProvider : EndpointsProvider {
  /**
   * Whether to show the OpenAPI panel for this provider's endpoints.
   */
  fun shouldShowOpenApiPanel(): Boolean
}
