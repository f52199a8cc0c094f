/*
 * Converts ValueBooleanDto to and from JSON objects with four required keys. fromJson reads keys
 * in any order, keeps the last occurrence of a repeated key and ignores unknown keys. It fails if
 * a recognised key holds null, or if any of the four keys is absent when the object ends. toJson
 * writes the keys in a fixed order: id, configurable, valueType, value.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ValueBooleanDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ValueBooleanDto>() {
  /**
   * The options order sets the selectName indexes 0 to 3, and the when branches must match if keys
   * are added or reordered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "configurable", "valueType",
      "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by the configurable and value fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "configurable")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ValueBooleanDto").append(')') }

  override fun fromJson(reader: JsonReader): ValueBooleanDto {
    var result: String? = null
    var configurable: Boolean? = null
    var valueType: String? = null
    // Errors for this field name the property value__ and the JSON key value.
    var value_: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
          result = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
      }
      1 -> {
          configurable = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("configurable", "configurable", reader)
      }
      2 -> {
          valueType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("valueType", "valueType", reader)
      }
      3 -> {
          value_ = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("value__", "value", reader)
      }
      }
    }
    reader.endObject()
    // Example: {"id":"a","valueType":"b","value":true} passes the loop but throws missingProperty
    // for configurable here.
    return ValueBooleanDto(
        id = result ?: throw Util.missingProperty("id", "id", reader),
        configurable = configurable ?: throw Util.missingProperty("configurable", "configurable",
            reader),
        valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValueBooleanDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("configurable")
    booleanAdapter.toJson(writer, value_.configurable)
    writer.name("valueType")
    stringAdapter.toJson(writer, value_.valueType)
    writer.name("value")
    booleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
