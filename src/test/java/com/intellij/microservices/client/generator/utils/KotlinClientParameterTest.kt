package com.intellij.microservices.client.generator.utils

import com.intellij.microservices.oas.OasParameter
import com.intellij.microservices.oas.OasSchema
import com.intellij.microservices.oas.OasSchemaType
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class KotlinClientParameterTest {
  private fun typeOf(schema: OasSchema?) = KotlinClientParameter.fromOasSchema(schema, "p").type

  @Test
  fun schemasMapToKotlinTypes() {
    // A missing schema and an empty one both map to Any.
    assertEquals("Any", typeOf(null))
    assertEquals("Any", typeOf(OasSchema()))
    assertEquals("Pet", typeOf(OasSchema(reference = "#/components/schemas/Pet")))
    // NUMBER maps to Int.
    assertEquals("Int", typeOf(OasSchema(OasSchemaType.NUMBER)))
    // An array without items gives List<Any>; nested arrays nest their List types.
    assertEquals("List<Any>", typeOf(OasSchema(OasSchemaType.ARRAY)))
    assertEquals("List<List<String>>",
                 typeOf(OasSchema(OasSchemaType.ARRAY, items = OasSchema(OasSchemaType.ARRAY, items = OasSchema(OasSchemaType.STRING)))))
  }

  @Test
  fun parametersKeepTheirWireNameAndBodiesHaveNone() {
    // The Kotlin name drops the hyphens of X-Request-Id while httpName keeps the name as written.
    val (name, type, httpName) = KotlinClientParameter.fromOasParameter(OasParameter("X-Request-Id", OasSchema(OasSchemaType.BOOLEAN)))
    assertEquals(listOf("XRequestId", "Boolean", "X-Request-Id"), listOf(name, type, httpName))
    // The type is the last segment of the reference, and a body has no httpName.
    val (bodyName, bodyType, bodyHttpName) = KotlinClientParameter.bodyFromOasSchema(OasSchema(reference = "#/Pet"))
    assertEquals(listOf("body", "Pet", null), listOf(bodyName, bodyType, bodyHttpName))
  }
}
