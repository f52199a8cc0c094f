package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ep.JsonWriter
import gp.Util

class ValueAnyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ValueAnyDto>() {
  private val options: JsonReader.Options = JsonReader.Options.a("id", "valueType", "value", "name",
      "configurable")

  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(), "id")

  /**
   * Any resolves to whatever Moshi produces for the JSON, such as maps, lists, strings, doubles or
   * booleans.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.f(Any::class.java, emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.f(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.f(Boolean::class.javaPrimitiveType,
      emptySet(), "configurable")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ValueAnyDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ValueAnyDto {
    var result: String? = null
    var valueType: String? = null
    var value: Any? = null
    var name: String? = null
    var configurable: Boolean? = null
    reader.t()
    while (reader.x()) {
      when (reader.Q(options)) {
      -1 -> {
        reader.h0()
        reader.i0()
      }
      0 -> {
          result = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
      }
      1 -> {
          valueType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("valueType", "valueType", reader)
      }
      // Value and name are nullable without defaults, so absent and null both yield null.
      2 -> value = nullableAnyAdapter.fromJson(reader)
      3 -> name = nullableStringAdapter.fromJson(reader)
      // Configurable maps to a primitive boolean, so null is an error rather than false.
      4 -> {
          configurable = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("configurable", "configurable", reader)
      }
      }
    }
    reader.v()
    // Missing id, valueType or configurable fails only once the whole object has been read.
    return ValueAnyDto(
        id = result ?: throw Util.missingProperty("id", "id", reader),
        valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
        value = value,
        name = name,
        configurable = configurable ?: throw Util.missingProperty("configurable", "configurable",
            reader)
    )
  }

  /**
   * Every property is written, including null value and name, so output always has five keys.
   */
  override fun toJson(writer: JsonWriter, value_: ValueAnyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.u()
    writer.C("id")
    stringAdapter.toJson(writer, value_.id)
    writer.C("valueType")
    stringAdapter.toJson(writer, value_.valueType)
    writer.C("value")
    nullableAnyAdapter.toJson(writer, value_.value)
    writer.C("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.C("configurable")
    booleanAdapter.toJson(writer, value_.configurable)
    writer.y()
  }
}
