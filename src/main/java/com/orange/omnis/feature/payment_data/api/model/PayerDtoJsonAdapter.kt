/*
 * Reads and writes a PayerDto as a JSON object with one required string, "name". The string itself
 * is handled by an adapter taken from the shared Moshi instance. Decoding fails on an explicit
 * null or a missing name, and any unknown key is skipped.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PayerDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayerDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PayerDto").append(')') }

  override fun fromJson(reader: JsonReader): PayerDto {
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "name" and -1 for any key not in options.
      when (reader.selectName(options)) {
        0 -> {
            name = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PayerDto(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, PayerDto: PayerDto?) {
    // A null top-level value is refused here; wrapping the adapter with nullSafe() lets null be
    // written as JSON null.
    if (PayerDto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, PayerDto.name)
    writer.endObject()
  }
}
