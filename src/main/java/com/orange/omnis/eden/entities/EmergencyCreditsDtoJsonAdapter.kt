/*
 * Converts EmergencyCreditsDto to and from a JSON object that holds an optional emergencyCredits
 * list. Each element is read and written through the list adapter Moshi resolves for
 * EmergencyCreditDto. A missing key or a JSON null leaves the list null, and unknown keys are
 * skipped. Any failure inside an element, such as a credit without id, propagates out of fromJson.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class EmergencyCreditsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmergencyCreditsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emergencyCredits")

  private val nullableListOfEmergencyCreditDtoAdapter: JsonAdapter<List<EmergencyCreditDto>?> =
      moshi.adapter<List<EmergencyCreditDto>?>(Types.newParameterizedType(List::class.java,
      EmergencyCreditDto::class.java), emptySet(), "emergencyCredits")

  override fun fromJson(reader: JsonReader): EmergencyCreditsDto {
    var emergencyCredits: List<EmergencyCreditDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emergencyCredits = nullableListOfEmergencyCreditDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmergencyCreditsDto(
        emergencyCredits = emergencyCredits
    )
  }

  override fun toJson(writer: JsonWriter, dto: EmergencyCreditsDto?) {
    if (dto == null) {
      // A null DTO throws here, so callers that need null support must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emergencyCredits")
    nullableListOfEmergencyCreditDtoAdapter.toJson(writer, dto.emergencyCredits)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "EmergencyCreditsDto" + ")"
}
