/*
 * Converts EmergencyBundlesDto to and from a JSON object whose only known key is emergencyBundles.
 * That key holds a list handled by the adapter Moshi resolves for List of EmergencyBundleDto. The
 * list is optional: a missing key or a JSON null both give a null list, and unknown keys are
 * skipped. Any failure inside a bundle element propagates out of fromJson.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class EmergencyBundlesDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmergencyBundlesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emergencyBundles")

  private val nullableListOfEmergencyBundleDtoAdapter: JsonAdapter<List<EmergencyBundleDto>?> =
      moshi.adapter<List<EmergencyBundleDto>?>(Types.newParameterizedType(List::class.java,
      EmergencyBundleDto::class.java), emptySet(), "emergencyBundles")

  override fun fromJson(reader: JsonReader): EmergencyBundlesDto {
    var emergencyBundles: List<EmergencyBundleDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emergencyBundles = nullableListOfEmergencyBundleDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmergencyBundlesDto(
        emergencyBundles = emergencyBundles
    )
  }

  override fun toJson(writer: JsonWriter, dto: EmergencyBundlesDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emergencyBundles")
    // The name is written before the list adapter runs, whether or not the list is null.
    nullableListOfEmergencyBundleDtoAdapter.toJson(writer, dto.emergencyBundles)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "EmergencyBundlesDto" + ")"
}
