/*
 * Converts between a JSON object with the two string fields startDateTime and endDateTime and
 * ValidForDto, using Moshi. fromJson reads names through a precomputed option table, ignores
 * unknown names and fails on a null or missing field. toJson always writes both fields in a fixed
 * order. A single String adapter handles both fields in both directions.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidForDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidForDto>() {
  /**
   * selectName returns the index into this table: 0 for startDateTime, 1 for endDateTime, -1 for
   * any other name, so reordering these strings would swap the two branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startDateTime", "endDateTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startDateTime")

  /**
   * The capacity of 33 is the exact length of the built text: 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ValidForDto").append(')') }

  override fun fromJson(reader: JsonReader): ValidForDto {
    var startDateTime: String? = null
    var endDateTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once. If a name appears twice, the later value overwrites the
        // earlier one.
        0 -> startDateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDateTime", "startDateTime", reader)
        1 -> endDateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDateTime", "endDateTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A -1 result leaves the unmatched name unread, so it must be skipped before its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field never seen is still null here and fails with missingProperty, so both fields are
    // required.
    return ValidForDto(
        startDateTime = startDateTime ?: throw Util.missingProperty("startDateTime", "startDateTime", reader),
        endDateTime = endDateTime ?: throw Util.missingProperty("endDateTime", "endDateTime", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidForDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDateTime")
    stringAdapter.toJson(writer, value_.startDateTime)
    writer.name("endDateTime")
    stringAdapter.toJson(writer, value_.endDateTime)
    writer.endObject()
  }
}
