/*
 * Converts ValueAnyDto to and from JSON objects. Reading walks the object's keys once, storing
 * each recognised field and skipping others. It builds the DTO only after the object closes, so
 * missing required fields are reported at the end. The fields id, valueType and configurable must
 * be present and non-null, while value and name may be absent or null. Writing emits the five keys
 * in declaration order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ValueAnyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ValueAnyDto>() {
  /**
   * A key's index in this list is what selectName returns, from 0 for id through 4 for
   * configurable, and the when below matches on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "valueType", "value", "name",
      "configurable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * value is read through whatever adapter this Moshi instance supplies for Any, so its runtime
   * type depends on that adapter.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "configurable")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ValueAnyDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ValueAnyDto {
    var result: String? = null
    var valueType: String? = null
    var value: Any? = null
    var name: String? = null
    // configurable is held as a nullable Boolean so that an absent key can be told apart from
    // false.
    var configurable: Boolean? = null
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
          valueType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("valueType", "valueType", reader)
      }
      // There is no null check here: an explicit null and an absent key both leave value as null.
      2 -> value = nullableAnyAdapter.fromJson(reader)
      3 -> name = nullableStringAdapter.fromJson(reader)
      4 -> {
          configurable = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("configurable", "configurable", reader)
      }
      }
    }
    reader.endObject()
    // Missing required keys are reported here, after endObject, through missingProperty.
    return ValueAnyDto(
        id = result ?: throw Util.missingProperty("id", "id", reader),
        valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
        value = value,
        name = name,
        configurable = configurable ?: throw Util.missingProperty("configurable", "configurable",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValueAnyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("valueType")
    stringAdapter.toJson(writer, value_.valueType)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value_.value)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("configurable")
    booleanAdapter.toJson(writer, value_.configurable)
    writer.endObject()
  }
}
