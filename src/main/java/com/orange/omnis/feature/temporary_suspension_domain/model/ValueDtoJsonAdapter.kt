/*
 * Converts ValueDto to and from JSON objects with the keys id, valueType, value, name and
 * configurable. fromJson reads the keys in any order into locals and keeps a bit mask that records
 * whether name was seen. It then builds ValueDto either directly or through a reflectively found
 * defaults constructor that reads that mask. toJson writes all five keys in a fixed order.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ValueDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValueDto>() {
  /**
   * Each key's position here is the index selectName returns, so this order must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "valueType", "value",
      "name", "configurable")

  /**
   * This one non-null string adapter reads and writes id, valueType and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "configurable")

  @Volatile
  private var constructorRef: Constructor<ValueDto>? = null

  override fun fromJson(reader: JsonReader): ValueDto {
    var id: String? = null
    var valueType: String? = null
    var value_: String? = null
    var name: String? = null
    var configurable: Boolean? = null
    // All bits start set; bit 3 (value 8) stands for the name parameter and is cleared once name
    // is read, so a still-set bit tells the defaults constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the key and its value lets unknown keys pass without failing the parse.
          reader.skipValue()
        }
        // An explicit JSON null throws unexpectedNull here; an absent key is caught only after the
        // loop, by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> valueType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("valueType", "valueType", reader)
        // value accepts null or absence and then simply stays null.
        2 -> value_ = nullableStringAdapter.fromJson(reader)
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> configurable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("configurable", "configurable", reader)
      }
    }
    reader.endObject()
    // Example: -1 and 0xfffffff7 gives 0xfffffff7, so equality means name was read, which is why
    // the cast to String below holds.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ValueDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
          value = value_,
          name = name as String,
          configurable = configurable ?: throw Util.missingProperty("configurable", "configurable",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ValueDto> = this.constructorRef ?:
          ValueDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments are the mask, for example -1 when name was missing, and the marker
      // slot passed as null.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
          value_,
          name,
          configurable ?: throw Util.missingProperty("configurable", "configurable", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ValueDto?) {
    if (value_ == null) {
      // Null input is rejected, so callers that want null output must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("valueType")
    stringAdapter.toJson(writer, value_.valueType)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("configurable")
    booleanAdapter.toJson(writer, value_.configurable)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(30) {
        append("GeneratedJsonAdapter(").append("ValueDto").append(')') }
  }
}
