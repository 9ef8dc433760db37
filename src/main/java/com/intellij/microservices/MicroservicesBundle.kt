package com.intellij.microservices

import java.util.ResourceBundle

/**
 * The plug-in's messages, read from messages/MicroservicesBundle.properties.
 */
object MicroservicesBundle {
  private const val BUNDLE = "messages.MicroservicesBundle"

  /**
   * Throws MissingResourceException when the bundle or the key is absent.
   */
  fun message(key: String): String = ResourceBundle.getBundle(BUNDLE).getString(key)
}
