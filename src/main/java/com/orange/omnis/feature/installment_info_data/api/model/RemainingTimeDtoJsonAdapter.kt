/*
 * Converts a remaining-time JSON object, an integer value plus a unit, to and from
 * RemainingTimeDto through Moshi. The unit is handed to Moshi's adapter for RemainingTimeUnitDto,
 * so its accepted strings come from that enum's Json names. Reading accepts extra keys and any
 * field order but rejects absent or null fields. Writing always emits value, then unit.
 */
package com.orange.omnis.feature.installment_info_data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class RemainingTimeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RemainingTimeDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("value",
      "unit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  private val remainingTimeUnitDtoAdapter: JsonAdapter<RemainingTimeUnitDto> =
      moshi.adapter(RemainingTimeUnitDto::class.java, emptySet(), "unit")

  override fun fromJson(reader: JsonReader): RemainingTimeDto {
    reader.beginObject()
    var value_: Int? = null
    var unit: RemainingTimeUnitDto? = null
    while (reader.hasNext()) {
      // Index 0 is value and 1 is unit, matching the options list; -1 means an unrecognised key,
      // whose name and value are both skipped.
      when (reader.selectName(options)) {
        0 -> {
          value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        1 -> {
          unit = remainingTimeUnitDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
              "unit", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"unit":"week","value":3} gives value 3 and unit WEEK, while leaving out value
    // throws a missing-property error.
    return RemainingTimeDto(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemainingTimeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.name("unit")
    remainingTimeUnitDtoAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }

  override fun toString(): String {
    val stringBuilder = StringBuilder(38)
    stringBuilder.append("GeneratedJsonAdapter(").append("RemainingTimeDto").append(')')
    return stringBuilder.toString()
  }
}
