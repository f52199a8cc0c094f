/*
 * Converts EmergencyBundleFeesDto to and from a JSON object with label, amount and isFree, and all
 * three are required and non-null. fromJson matches each key against a fixed options table by
 * index and keeps each value in a local. It builds the DTO only after endObject. toJson writes the
 * three keys in a fixed order. Both string fields share one adapter, taken from the Moshi instance
 * passed to the constructor.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EmergencyBundleFeesDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmergencyBundleFeesDto>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering this list
   * changes which field a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "amount",
      "isFree")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isFree")

  override fun fromJson(reader: JsonReader): EmergencyBundleFeesDto {
    var label: String? = null
    var amount: String? = null
    var isFree: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys fails at once instead of being treated as absent,
        // while a missing key fails only after the whole object is read.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
            "label", reader)
        1 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        2 -> isFree = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFree",
            "isFree", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmergencyBundleFeesDto(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        isFree = isFree ?: throw Util.missingProperty("isFree", "isFree", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: EmergencyBundleFeesDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, dto.label)
    writer.name("amount")
    stringAdapter.toJson(writer, dto.amount)
    writer.name("isFree")
    booleanAdapter.toJson(writer, dto.isFree)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "EmergencyBundleFeesDto" + ")"
}
