/*
 * Converts BundledProductOfferingItemDTO to and from JSON with Moshi. The nested
 * bundledProductOfferingOption object is handed to the adapter Moshi supplies for that type.
 * fromJson reads the five fields in any order and tracks in mask0 whether description appeared. It
 * then checks the four required fields and builds the object directly or through a cached
 * reflective defaults constructor. toJson writes all five properties in declaration order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * Kotlin [JsonAdapter] for the data class [BundledProductOfferingItemDTO],
 * used internally by [kotlin-codegen](https://github.com/square/moshi/tree/master/kotlin/codegen)
 * for weaving in the data class adapter.
 *
 * Generated from file: com.orange.omnis.library.esim.data.dto.BundledProductOfferingItemDTO
 */
class BundledProductOfferingItemDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BundledProductOfferingItemDTO>() {
  /**
   * Indexes 0 to 4 here are the when branches below; description sits at index 3, which is also
   * its constructor parameter index used by the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productOfferingType",
      "bundledProductOfferingOption", "name", "description", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productOfferingType")

  /**
   * Nested objects are parsed and written entirely by this delegate; a JSON null for the option is
   * rejected below because the property is non-null.
   */
  private val bundledProductOfferingOptionDTOAdapter: JsonAdapter<BundledProductOfferingOptionDTO>
      = moshi.adapter(BundledProductOfferingOptionDTO::class.java, emptySet(),
      "bundledProductOfferingOption")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  @Volatile
  private var constructorRef: Constructor<BundledProductOfferingItemDTO>? = null

  override fun fromJson(reader: JsonReader): BundledProductOfferingItemDTO {
    var value_: String? = null
    var value__: BundledProductOfferingOptionDTO? = null
    var value___: String? = null
    var value____: String? = null
    var value_____: String? = null
    // All bits set means every defaulted parameter uses its default; description is the only one,
    // at bit 3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productOfferingType",
            "productOfferingType", reader)
        1 -> value__ = bundledProductOfferingOptionDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bundledProductOfferingOption", "bundledProductOfferingOption",
            reader)
        2 -> value___ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        3 -> {
          value____ = nullableStringAdapter.fromJson(reader)
          // Presence, not value, clears bit 3, so "description": null yields a null property by
          // way of the direct constructor path.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // id has no default, so although it follows description in the constructor it never
        // touches the mask.
        4 -> value_____ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a payload with productOfferingType, bundledProductOfferingOption, name and id but
    // no description leaves mask0 at -1, so the else branch runs with bit 3 set and description
    // takes its default null.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BundledProductOfferingItemDTO(
          productOfferingType = value_ ?: throw Util.missingProperty("productOfferingType",
              "productOfferingType", reader),
          bundledProductOfferingOption = value__ ?: throw
              Util.missingProperty("bundledProductOfferingOption", "bundledProductOfferingOption",
              reader),
          name = value___ ?: throw Util.missingProperty("name", "name", reader),
          description = value____,
          id = value_____ ?: throw Util.missingProperty("id", "id", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BundledProductOfferingItemDTO> =
          this.constructorRef ?:
          BundledProductOfferingItemDTO::class.java.getDeclaredConstructor(String::class.java,
              BundledProductOfferingOptionDTO::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
              this.constructorRef = it }
      // Passes the five values in parameter order, then mask0 and a null DefaultConstructorMarker;
      // a missing required key throws before the call.
      return localConstructor.newInstance(value_ ?: throw Util.missingProperty("productOfferingType",
          "productOfferingType", reader), value__ ?: throw Util.missingProperty("bundledProductOfferingOption",
          "bundledProductOfferingOption", reader), value___ ?: throw
          Util.missingProperty("name", "name", reader), value____, value_____ ?:
          throw Util.missingProperty("id", "id", reader), mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BundledProductOfferingItemDTO?) {
    // Only a non-null item can be written; callers that need nulls must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productOfferingType")
    stringAdapter.toJson(writer, value_.productOfferingType)
    writer.name("bundledProductOfferingOption")
    bundledProductOfferingOptionDTOAdapter.toJson(writer, value_.bundledProductOfferingOption)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    // Emitted by name even when null; a writer without serializeNulls drops the pair.
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("BundledProductOfferingItemDTO").append(')') }
}
