package com.intellij.microservices.oas

/**
 * The types a schema may carry; a schema that only holds a reference has none.
 */
enum class OasSchemaType { INTEGER, NUMBER, STRING, BOOLEAN, OBJECT, ARRAY }

/**
 * An OpenAPI schema: its type, or a reference such as "#/components/schemas/Pet"; an array's items.
 */
class OasSchema(val type: OasSchemaType? = null, val reference: String? = null, val items: OasSchema? = null)

/**
 * The schema may be null when the parameter gives none.
 */
class OasParameter(val name: String, val schema: OasSchema?)

/**
 * An OpenAPI operation: its id, HTTP method, path template such as "/pets/{petId}", parameters and
 * request body.
 */
class OasOperation(val operationId: String,
                   val method: String,
                   val path: String,
                   val parameters: List<OasParameter> = emptyList(),
                   val requestBody: OasSchema? = null)
