package com.intellij.microservices.client.generator

import com.intellij.microservices.endpoints.EndpointsListItem
import com.intellij.microservices.endpoints.EndpointsProvider
import com.intellij.microservices.endpoints.EndpointsUrlTargetProvider
import com.intellij.microservices.oas.OasOperation
import com.intellij.microservices.oas.OasParameter
import com.intellij.microservices.oas.OasSchema
import com.intellij.microservices.oas.OasSchemaType
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.PlatformCoreDataKeys
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.SimpleDataContext
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.EditorFactory
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.project.Project
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ClientGeneratorSidePanelTest {
  private val project = object : Project {}
  /**
   * Extensions under this name live in one static map shared by every test, so each registration
   * has to be disposed.
   */
  private val generators = ExtensionPointName.create<ClientGenerator>("com.intellij.microservices.clientGenerator")

  private fun provider(showOpenApi: Boolean) = object : EndpointsUrlTargetProvider {
    override fun shouldShowOpenApiPanel() = showOpenApi
  }

  private fun selection(vararg items: Any) = SimpleDataContext.getSimpleContext(PlatformCoreDataKeys.SELECTED_ITEMS, arrayOf(*items))

  private val getPet = OasOperation("getPet", "GET", "/pets/{id}", listOf(OasParameter("id", OasSchema(OasSchemaType.INTEGER))))

  /**
   * Polls every 10 ms for up to 10 s because the panel fills the editor asynchronously; on timeout
   * it returns the unchanged text and the caller's assertion fails.
   */
  private fun awaitChange(editor: Editor, before: String): String {
    val end = System.currentTimeMillis() + 10_000
    while (editor.document.text == before && System.currentTimeMillis() < end) Thread.sleep(10)
    return editor.document.text
  }

  @Test
  fun providerGivesAPanelOnlyWithAGeneratorAndThePanelShowsTheSelectedEndpointsClient() {
    // With no ClientGenerator registered the provider gives no panel at all.
    assertNull(ClientGeneratorSidePanel.Provider().create(project))
    val registration = generators.registerExtension(KotlinClientGenerator())
    try {
      val panel = ClientGeneratorSidePanel.Provider().create(project)!!
      assertEquals("Client Code", panel.getTitle())
      val editor = EditorFactory.getInstance().allEditors.single { it.component === panel.component }
      val endpoint = EndpointsListItem(provider(true), getPet)
      runBlocking {
        // Only a selection holding an EndpointsListItem whose provider is an
        // EndpointsUrlTargetProvider that shows the OpenAPI panel makes the panel available; other
        // items beside it do not matter, and an empty selection or an editor alone does not count.
        assertFalse(panel.isAvailable(selection()))
        assertFalse(panel.isAvailable(SimpleDataContext.getSimpleContext(CommonDataKeys.EDITOR, editor)))
        assertFalse(panel.isAvailable(selection("text", EndpointsListItem(provider(false), getPet))))
        assertFalse(panel.isAvailable(selection(EndpointsListItem(object : EndpointsProvider {}, getPet))))
        assertTrue(panel.isAvailable(selection("text", endpoint)))
      }
      panel.update(selection("text", endpoint), true)
      // The escaped dollar sign makes the expected text hold a literal ${id} template.
      assertEquals("fun getPet(id: Int): String =\n  send(\"GET\", \"/pets/\${id}\", listOf(), null)", awaitChange(editor, ""))

      // After dispose an update has to leave the editor as it was.
      val shown = editor.document.text
      (panel as ClientGeneratorSidePanel).dispose()
      panel.update(selection(EndpointsListItem(provider(true), OasOperation("listPets", "GET", "/pets", listOf()))), true)
      // The 500 ms give a late asynchronous update time to land before the text is compared.
      Thread.sleep(500)
      assertEquals(shown, editor.document.text)
    }
    finally {
      registration.dispose()
    }
  }

  @Test
  fun toggleIsHiddenWithoutTheSettingAndFlipsTheBoilerplateOfTheNextClient() {
    val action = ToggleBoilerplateCodeInClientGeneratorAction()
    // An editor made outside the manager carries no boilerplate toggle, so the action is hidden.
    val plain = EditorFactory.getInstance().let { it.createViewer(it.createDocument(""), project) }
    val hidden = AnActionEvent(SimpleDataContext.getSimpleContext(CommonDataKeys.EDITOR, plain), Presentation())
    action.update(hidden)
    assertFalse(hidden.presentation.isEnabledAndVisible)

    val manager = ClientGeneratorManager(project, CoroutineScope(Dispatchers.Default), listOf(KotlinClientGenerator()))
    val editor = EditorFactory.getInstance().allEditors.single { it.component === manager.component }
    val event = AnActionEvent(SimpleDataContext.getSimpleContext(CommonDataKeys.EDITOR, editor), Presentation())
    action.update(event)
    assertTrue(event.presentation.isEnabledAndVisible)
    assertFalse(event.presentation.isSelected)
    runBlocking { manager.update(selection(EndpointsListItem(provider(true), getPet))) }
    // The toggle starts off, so the first client comes without the ApiClient boilerplate.
    assertFalse(editor.document.text.contains("class ApiClient"))

    // Performing the action flips the toggle from off to on; only the next update shows the
    // boilerplate.
    action.actionPerformed(event)
    assertTrue(editor.getUserData(CLIENT_GENERATOR_BOILERPLATE_TOGGLE)!!.boilerplate)
    runBlocking { manager.update(selection(EndpointsListItem(provider(true), getPet))) }
    assertTrue(editor.document.text.startsWith("import java.net.URI"))
    assertTrue(editor.document.text.contains("class ApiClient(private val baseUrl: String"))
    assertTrue(editor.document.text.contains("  fun getPet(id: Int): String =\n"))
  }
}
