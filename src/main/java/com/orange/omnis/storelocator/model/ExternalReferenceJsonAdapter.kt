/*
 * Converts ExternalReference values to and from JSON objects with four required string fields:
 * entityType, id, language and owner. fromJson stores each field in a local variable as it walks
 * the object's keys. It builds the model only after the object is closed. toJson writes the four
 * keys in a fixed order, and both directions use one String adapter obtained from Moshi at
 * construction.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ExternalReferenceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExternalReference>() {
  /**
   * The position of each key is the index selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entityType", "id", "language",
      "owner")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entityType")

  /**
   * Capacity 39 is the exact label length: 21 + 17 + 1 characters.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ExternalReference").append(')')
  }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): ExternalReference {
    var entityType: String? = null
    var id: String? = null
    var language: String? = null
    var owner: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName does not consume an unmatched name, so both the name and its value are
          // skipped, which lets unknown keys pass silently.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here, and a repeated key keeps its last value.
        0 -> entityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityType", "entityType", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
        3 -> owner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("owner", "owner", reader)
      }
    }
    reader.endObject()
    // Any field still null here never appeared in the object, so a missing-property error names
    // it.
    return ExternalReference(
        entityType = entityType ?: throw Util.missingProperty("entityType", "entityType",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        owner = owner ?: throw Util.missingProperty("owner", "owner", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ExternalReference?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entityType")
    stringAdapter.toJson(writer, value.entityType)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("owner")
    stringAdapter.toJson(writer, value.owner)
    writer.endObject()
  }
}
