/*
 * Converts OwnerDto to and from a JSON object using Moshi. fromJson matches each key against the
 * options table by index and decodes the value with one of three delegate adapters, which are
 * fetched once from the Moshi instance. It holds the results in local nullables until the object
 * closes, and only then checks the required fields. toJson always writes the three keys in the
 * same fixed order.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class OwnerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OwnerDto>() {
  /**
   * Indices follow this order (fullName 0, doNotPublish 1, languagePrefference 2) and must match
   * the branches in fromJson; any other key selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fullName", "doNotPublish",
      "languagePrefference")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "doNotPublish")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "languagePrefference")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("OwnerDto").append(')') }

  override fun fromJson(reader: JsonReader): OwnerDto {
    var fullName: String? = null
    var doNotPublish: Boolean? = null
    var languagePrefference: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while a missing key is only caught after endObject.
        0 -> fullName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fullName", "fullName", reader)
        1 -> doNotPublish = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("doNotPublish", "doNotPublish", reader)
        // No null check, so a null or absent languagePrefference stays null.
        2 -> languagePrefference = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"fullName":"A","doNotPublish":false} gives OwnerDto("A", false, null), while
    // dropping doNotPublish throws missingProperty here.
    return OwnerDto(
        fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
        doNotPublish = doNotPublish ?: throw Util.missingProperty("doNotPublish", "doNotPublish",
            reader),
        languagePrefference = languagePrefference
    )
  }

  override fun toJson(writer: JsonWriter, value_: OwnerDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullName")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("doNotPublish")
    booleanAdapter.toJson(writer, value_.doNotPublish)
    writer.name("languagePrefference")
    nullableStringAdapter.toJson(writer, value_.languagePrefference)
    writer.endObject()
  }
}
