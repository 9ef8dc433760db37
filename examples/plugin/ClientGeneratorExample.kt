// Plays the host IDE's part for the client generator side panel, and no more: registers the Kotlin
// generator, opens the panel, selects two endpoints, shows the generated client, flips the boilerplate
// toggle in the panel's editor and shows the client again.
@file:JvmName("ClientGeneratorExample")

package plugin

import com.intellij.microservices.client.generator.ClientGenerator
import com.intellij.microservices.client.generator.ClientGeneratorSidePanel
import com.intellij.microservices.client.generator.KotlinClientGenerator
import com.intellij.microservices.client.generator.ToggleBoilerplateCodeInClientGeneratorAction
import com.intellij.microservices.endpoints.EndpointsListItem
import com.intellij.microservices.endpoints.EndpointsSidePanel
import com.intellij.microservices.endpoints.EndpointsUrlTargetProvider
import com.intellij.microservices.oas.OasOperation
import com.intellij.microservices.oas.OasParameter
import com.intellij.microservices.oas.OasSchema
import com.intellij.microservices.oas.OasSchemaType
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.PlatformCoreDataKeys
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.SimpleDataContext
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.EditorFactory
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.project.Project
import kotlinx.coroutines.runBlocking

fun main() {
  // Registered before the panel is created, so the panel has a generator to find.
  ExtensionPointName.create<ClientGenerator>("com.intellij.microservices.clientGenerator")
    .registerExtension(KotlinClientGenerator())
  // An empty Project object is enough for the panel here; the !! stops at once if no panel is
  // made.
  val panel = ClientGeneratorSidePanel.Provider().create(object : Project {})!!
  // single fails unless exactly one editor shows the panel's component.
  val editor = EditorFactory.getInstance().allEditors.single { it.component === panel.component }
  println("Panel: " + panel.getTitle())

  val openApi = object : EndpointsUrlTargetProvider {
    override fun shouldShowOpenApiPanel() = true
  }
  // tags is an array of strings; the other two parameters are integers.
  val tags = OasParameter("tags", OasSchema(OasSchemaType.ARRAY, items = OasSchema(OasSchemaType.STRING)))
  val limit = OasParameter("max-results", OasSchema(OasSchemaType.INTEGER))
  val petId = OasParameter("pet-id", OasSchema(OasSchemaType.INTEGER))
  // Two endpoints: a GET with two parameters, and a PUT with one parameter and a body schema that
  // refers to Pet.
  val selection = SimpleDataContext.getSimpleContext(PlatformCoreDataKeys.SELECTED_ITEMS, arrayOf<Any>(
    EndpointsListItem(openApi, OasOperation("findPets", "GET", "/pets", listOf(tags, limit))),
    EndpointsListItem(openApi, OasOperation("updatePet", "PUT", "/pets/{pet-id}", listOf(petId),
                                            OasSchema(reference = "#/components/schemas/Pet")))))
  // runBlocking holds this thread until both availability checks finish.
  runBlocking {
    val nothing = SimpleDataContext.getSimpleContext(PlatformCoreDataKeys.SELECTED_ITEMS, arrayOf<Any>())
    println("Available with nothing selected: " + panel.isAvailable(nothing))
    println("Available with two endpoints selected: " + panel.isAvailable(selection))
  }
  showUpdate(panel, selection, editor)

  val action = ToggleBoilerplateCodeInClientGeneratorAction()
  // The event's context holds only the panel's editor.
  val event = AnActionEvent(SimpleDataContext.getSimpleContext(CommonDataKeys.EDITOR, editor), Presentation())
  // update runs before actionPerformed, as the host would call them.
  action.update(event)
  action.actionPerformed(event)
  println("Boilerplate toggled on: " + event.presentation.isSelected)
  showUpdate(panel, selection, editor)
  panel.update(selection, false)
}

/**
 * The update runs in the background; the host shows the editor's text once it has changed.
 */
private fun showUpdate(panel: EndpointsSidePanel, selection: DataContext, editor: Editor) {
  val before = editor.document.text
  panel.update(selection, true)
  // Polls every 10 ms with no time limit, and returns only once the text differs from before.
  while (editor.document.text == before) Thread.sleep(10)
  println("----\n" + editor.document.text + "\n----")
}
