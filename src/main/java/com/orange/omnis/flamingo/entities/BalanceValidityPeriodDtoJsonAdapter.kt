/*
 * Reads and writes BalanceValidityPeriodDto as a JSON object with startDateTime and endDateTime
 * keys. fromJson walks the object once, matching keys by their index in options and skipping
 * unknown keys. Any absent or null date stays null, so {} yields both fields null. toJson always
 * writes both keys in that order through one shared Date adapter, which the given Moshi must be
 * able to supply or construction fails.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class BalanceValidityPeriodDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<BalanceValidityPeriodDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startDateTime", "endDateTime")

  /**
   * One Date adapter serves both keys; the "startDateTime" label only names the property in lookup
   * errors.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "startDateTime")

  override fun fromJson(reader: JsonReader): BalanceValidityPeriodDto {
    var startDateTime: Date? = null
    var endDateTime: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startDateTime = nullableDateAdapter.fromJson(reader)
        1 -> endDateTime = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BalanceValidityPeriodDto(
        startDateTime = startDateTime,
        endDateTime = endDateTime
    )
  }

  override fun toJson(writer: JsonWriter, value_: BalanceValidityPeriodDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDateTime")
    nullableDateAdapter.toJson(writer, value_.startDateTime)
    writer.name("endDateTime")
    nullableDateAdapter.toJson(writer, value_.endDateTime)
    writer.endObject()
  }

  /**
   * The capacity 46 equals the label's length: 21 for the prefix, 24 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BalanceValidityPeriodDto").append(')') }
}
