/*
 * Reads and writes QualificationItemRelationshipDto as a two-key JSON object for Moshi, using one
 * String delegate for both keys. fromJson accepts keys in any order, ignores unknown ones, and
 * requires both keys to be present and non-null. toJson always writes id and then
 * relationshipType.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [QualificationItemRelationshipDto].
 */
public class QualificationItemRelationshipDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QualificationItemRelationshipDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "relationshipType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): QualificationItemRelationshipDto {
    var id: String? = null
    var relationshipType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"relationshipType":"x","id":"1","note":true} selects index 1, then 0, then -1
      // for note, whose name and value are skipped. The result has id "1" and relationshipType
      // "x".
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> relationshipType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("relationshipType", "relationshipType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key reaches here as null and throws a JsonDataException; a key given as null
    // already threw inside the loop.
    return QualificationItemRelationshipDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        relationshipType = relationshipType ?: throw Util.missingProperty("relationshipType",
            "relationshipType", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: QualificationItemRelationshipDto?) {
    // A null value throws instead of writing JSON null; nullSafe() is needed for optional values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("relationshipType")
    stringAdapter.toJson(writer, value_.relationshipType)
    writer.endObject()
  }

  /**
   * Capacity 54 is 21 characters for the prefix, 32 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("QualificationItemRelationshipDto").append(')') }
}
