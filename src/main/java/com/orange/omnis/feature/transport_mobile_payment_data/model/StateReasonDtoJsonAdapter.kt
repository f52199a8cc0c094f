/*
 * Reads and writes StateReasonDto as a JSON object with the keys code and message, using one
 * String adapter for both fields. fromJson stores each key in a nullable local and builds the DTO
 * only after the whole object is read, so the keys may come in any order.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "DEPRECATION")
class StateReasonDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StateReasonDto>() {
    /**
     * selectName returns 0 for code and 1 for message, and the when branches below rely on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

    override fun fromJson(reader: JsonReader): StateReasonDto {
        var code: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A key that is present but holds JSON null fails here with unexpectedNull, before
              // the missing-property check runs.
              0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                  reader)
              1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                  "message", reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
          }
        }
        reader.endObject()
        // A key that never appeared is still null here and throws missingProperty; if a key
        // repeats, its last value is kept.
        return StateReasonDto(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StateReasonDto?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("code")
      stringAdapter.toJson(writer, value.code)
      writer.name("message")
      stringAdapter.toJson(writer, value.message)
      writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StateReasonDto").append(')')
    }
}
