package com.intellij.microservices.client.generator

import com.intellij.openapi.util.Key

/**
 * The setting the client generator's editor carries: whether the client includes its boilerplate code.
 */
class ClientGeneratorSetting(var boilerplate: Boolean = false)

/**
 * The key under which the editor carries its setting.
 */
val CLIENT_GENERATOR_BOILERPLATE_TOGGLE: Key<ClientGeneratorSetting> = Key.create("client.generator.boilerplate")
