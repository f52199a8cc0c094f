/*
 * Converts EligibilityUnavailabilityReasonDto to and from a JSON object with two string fields,
 * "code" and "label". fromJson matches each field name against the options table and reads values
 * through the shared String adapter. It builds the DTO only after the closing brace; toJson writes
 * both fields in a fixed order.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EligibilityUnavailabilityReasonDtoJsonAdapter(moshi: Moshi) :
     JsonAdapter<EligibilityUnavailabilityReasonDto>() {
    /**
     * Positions in this list are the indexes the when branches in fromJson test: "code" is 0 and
     * "label" is 1, so reordering it alone would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label"
            )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "code")

  public override fun toJson(writer: JsonWriter, value_: EligibilityUnavailabilityReasonDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }

  public override fun fromJson(reader:JsonReader): EligibilityUnavailabilityReasonDto {
    reader.beginObject()
    var code: String? = null
    var label: String? = null
    while (reader.hasNext()) {
      // A name not in options yields -1, and its value is skipped, so extra fields are ignored; a
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
              "code", reader)
        }
        1 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
              "label", reader)
        }
      }
    }
    reader.endObject()
    // A field absent from the object throws missingProperty here, while an explicit JSON null
    // already threw unexpectedNull in its branch.
    return EligibilityUnavailabilityReasonDto(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader)
        )
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("EligibilityUnavailabilityReasonDto").append(')') }
}
