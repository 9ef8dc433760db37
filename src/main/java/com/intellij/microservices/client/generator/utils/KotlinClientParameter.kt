/*
 * Maps OpenAPI schemas and parameters to Kotlin parameter descriptions, each holding a Kotlin
 * name, the Kotlin type as text, and an optional HTTP name. fromOasSchema picks the subtype from
 * the schema type and resolves array element types by calling itself on the items schema.
 * fromOasParameter and bodyFromOasSchema are the entry points that fix the name. The component
 * functions allow destructuring as val (name, type, httpName) = param.
 */
package com.intellij.microservices.client.generator.utils

import com.intellij.microservices.oas.OasParameter
import com.intellij.microservices.oas.OasSchema
import com.intellij.microservices.oas.OasSchemaType

internal sealed class KotlinClientParameter(val name: String,
                                            val type: String,
                                            val httpName: String?) {

  operator fun component1(): String = name
  operator fun component2(): String = type
  operator fun component3(): String? = httpName

  class KotlinClientObject(name: String, type: String, httpName: String?) : KotlinClientParameter(name, type, httpName)
  class KotlinClientList(name: String, itemType: String, httpName: String?) : KotlinClientParameter(name, "List<$itemType>", httpName)
  class KotlinClientBoolean(name: String, httpName: String?) : KotlinClientParameter(name, "Boolean", httpName)
  class KotlinClientInt(name: String, httpName: String?) : KotlinClientParameter(name, "Int", httpName)
  class KotlinClientString(name: String, httpName: String?) : KotlinClientParameter(name, "String", httpName)

  companion object {

    private const val ANY = "Any"

    private fun String.keepLettersAndDigits() = this.filter { it.isLetterOrDigit() }

    fun fromOasSchema(oasSchema: OasSchema?, name: String, httpName: String? = null): KotlinClientParameter {
      // A missing schema becomes an untyped object of type Any.
      if (oasSchema == null) return KotlinClientObject(name, ANY, httpName)

      return when (oasSchema.type) {
        null -> {
          val reference = oasSchema.reference

          if (reference != null) {
            // A reference such as "#/components/schemas/Pet" gives the type "Pet".
            KotlinClientObject(name, reference.substringAfterLast('/'), httpName)
          }
          else {
            KotlinClientObject(name, ANY, httpName)
          }
        }

        // Both numeric schema types map to Int.
        OasSchemaType.INTEGER, OasSchemaType.NUMBER -> KotlinClientInt(name, httpName)
        OasSchemaType.STRING -> KotlinClientString(name, httpName)
        OasSchemaType.BOOLEAN -> KotlinClientBoolean(name, httpName)
        OasSchemaType.OBJECT -> KotlinClientObject(name, ANY, httpName)
        OasSchemaType.ARRAY -> {
          val itemType = if (oasSchema.items != null) {
            // Only the element's type text is used; the "item" name is discarded. Nested arrays of
            // strings give List<List<String>>.
            val itemKotlinParam = fromOasSchema(oasSchema.items, "item")
            itemKotlinParam.type
          }
          else {
            ANY
          }

          KotlinClientList(name, itemType, httpName)
        }
      }
    }

    fun fromOasParameter(oasParameter: OasParameter): KotlinClientParameter {
      // A name such as "user-id" becomes "userid", while the HTTP name keeps "user-id". A name
      // with no letters or digits becomes an empty name.
      val parameterName = oasParameter.name.keepLettersAndDigits()
      return fromOasSchema(oasParameter.schema, parameterName, oasParameter.name)
    }

    fun bodyFromOasSchema(oasSchema: OasSchema): KotlinClientParameter {
      // A body parameter has no HTTP name, because the body is not sent under a named key.
      val parameterName = "body"
      return fromOasSchema(oasSchema, parameterName)
    }
  }
}
