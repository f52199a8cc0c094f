/*
 * Converts BundledProductCharacteristicValueItemDTO to and from JSON objects with Moshi. fromJson
 * matches each key against options and stores its value in a local. mask0 records whether
 * valueName appeared at all. After the object closes, fromJson either calls the plain constructor
 * or calls a cached reflective constructor that applies the default. toJson writes the four
 * properties in a fixed order through the same delegate adapters.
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
 * Kotlin [JsonAdapter] for the data class [BundledProductCharacteristicValueItemDTO],
 * used internally by [kotlin-codegen](https://github.com/square/moshi/tree/master/kotlin/codegen)
 * for weaving in the data class adapter.
 *
 * Generated from file: com.orange.omnis.library.esim.data.dto.BundledProductCharacteristicValueItemDTO
 */
class BundledProductCharacteristicValueItemDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BundledProductCharacteristicValueItemDTO>() {
  /**
   * The order must match the when branches in fromJson: selectName returns the index of the
   * matched key (valueId 0 to valueName 3), or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valueId", "valueType", "value",
      "valueName")

  /**
   * Shared by the three required fields; a null it returns becomes an unexpectedNull error instead
   * of being stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "valueId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "valueName")

  @Volatile
  private var constructorRef: Constructor<BundledProductCharacteristicValueItemDTO>? = null

  override fun fromJson(reader: JsonReader): BundledProductCharacteristicValueItemDTO {
    var value_: String? = null
    var value__: String? = null
    var value___: String? = null
    var value____: String? = null
    // -1 has every bit set, so every defaulted parameter takes its default; only bit 3 (value 8),
    // for valueName at parameter index 3, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueId",
            "valueId", reader)
        1 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueType",
            "valueType", reader)
        2 -> value___ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        3 -> {
          value____ = nullableStringAdapter.fromJson(reader)
          // Presence, not value, clears bit 3, so an explicit null overrides the default rather
          // than counting as absent.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with valueName present, -1 and 0xfffffff7 gives 0xfffffff7 and this branch runs;
    // with it absent, mask0 stays -1 and the else branch lets the defaults constructor supply
    // null.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BundledProductCharacteristicValueItemDTO(
          valueId = value_ ?: throw Util.missingProperty("valueId", "valueId", reader),
          valueType = value__ ?: throw Util.missingProperty("valueType", "valueType", reader),
          value = value___ ?: throw Util.missingProperty("value__", "value", reader),
          valueName = value____
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BundledProductCharacteristicValueItemDTO> =
          this.constructorRef ?:
          BundledProductCharacteristicValueItemDTO::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The arguments follow the synthetic constructor's signature: four values, then the mask
      // that selects which defaults apply, then null for the DefaultConstructorMarker.
      return localConstructor.newInstance(value_ ?: throw Util.missingProperty("valueId", "valueId",
          reader), value__ ?: throw Util.missingProperty("valueType", "valueType", reader), value___
          ?: throw Util.missingProperty("value__", "value", reader), value____, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BundledProductCharacteristicValueItemDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valueId")
    stringAdapter.toJson(writer, value_.valueId)
    writer.name("valueType")
    stringAdapter.toJson(writer, value_.valueType)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("valueName")
    // A null valueName is still written by name; whether the pair appears depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.valueName)
    writer.endObject()
  }

  /**
   * Capacity 62 is exactly the result length: 21 for the prefix, 40 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("BundledProductCharacteristicValueItemDTO").append(')') }
}
