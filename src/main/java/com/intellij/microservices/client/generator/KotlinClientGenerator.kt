package com.intellij.microservices.client.generator

import com.intellij.microservices.client.generator.utils.KotlinClientParameter
import com.intellij.microservices.oas.OasOperation

/**
 * The plug-in's Kotlin client: a function an operation, sending it over java.net.http. With boilerplate
 * the functions stand in a client class, with its imports and the send helper they call.
 */
class KotlinClientGenerator : ClientGenerator {
  override fun generate(operations: List<OasOperation>, boilerplate: Boolean): String {
    val functions = operations.joinToString("\n\n") { function(it) }
    if (!boilerplate) return functions
    // Indents each function two spaces into the class; blank lines stay empty, with no trailing
    // spaces.
    return HEADER + functions.lines().joinToString("\n") { if (it.isEmpty()) it else "  $it" } + FOOTER
  }

  /**
   * Parameters named in the path template go into the path, the others into the query; a request body
   * is sent as text.
   */
  private fun function(operation: OasOperation): String {
    val parameters = operation.parameters.map { KotlinClientParameter.fromOasParameter(it) } +
                     listOfNotNull(operation.requestBody?.let { KotlinClientParameter.bodyFromOasSchema(it) })
    var path = operation.path
    val query = mutableListOf<String>()
    for ((name, _, httpName) in parameters) {
      when {
        // A parameter without an HTTP name stays out of both path and query but remains in the
        // signature.
        httpName == null -> {}
        "{$httpName}" in path -> path = path.replace("{$httpName}", "\${$name}")
        else -> query += "\"$httpName\" to $name"
      }
    }
    val signature = parameters.joinToString(", ") { (name, type) -> "$name: $type" }
    // The literal null makes send use no body.
    val body = if (operation.requestBody == null) "null" else "body"
    return "fun ${operation.operationId}($signature): String =\n" +
           "  send(\"${operation.method}\", \"$path\", listOf(${query.joinToString(", ")}), $body)"
  }

  private companion object {
    /**
     * Ends inside the class body; FOOTER closes it.
     */
    val HEADER = """
      |import java.net.URI
      |import java.net.URLEncoder
      |import java.net.http.HttpClient
      |import java.net.http.HttpRequest
      |import java.net.http.HttpResponse
      |
      |class ApiClient(private val baseUrl: String, private val http: HttpClient = HttpClient.newHttpClient()) {
      |""".trimMargin()

    /**
     * The send helper drops query entries with null values and encodes the values as UTF-8.
     */
    val FOOTER = """
      |
      |
      |  private fun send(method: String, path: String, query: List<Pair<String, Any?>>, body: Any?): String {
      |    val queryString = query.filter { it.second != null }
      |      .joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value.toString(), Charsets.UTF_8) }
      |    val uri = URI.create(baseUrl + path + if (queryString.isEmpty()) "" else "?" + queryString)
      |    val publisher = if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body.toString())
      |    val request = HttpRequest.newBuilder(uri).method(method, publisher).build()
      |    return http.send(request, HttpResponse.BodyHandlers.ofString()).body()
      |  }
      |}
      |""".trimMargin()
  }
}
