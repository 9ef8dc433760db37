package com.intellij.microservices.endpoints

import com.intellij.microservices.oas.OasOperation

/**
 * An endpoint as the endpoints view selects it: the provider that lists it and its OpenAPI operation.
 */
class EndpointsListItem(val provider: EndpointsProvider, val operation: OasOperation)
