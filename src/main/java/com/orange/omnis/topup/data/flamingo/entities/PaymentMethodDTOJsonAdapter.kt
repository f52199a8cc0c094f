/*
 * Reads and writes PaymentMethodDTO as a JSON object with the required string members type and
 * name. fromJson matches each member name against options, stores the string and skips any name it
 * does not know. After endObject it builds the object and throws if either member never appeared.
 * toJson writes type, then name, and both directions share one non-null string adapter.
 */
package com.orange.omnis.topup.data.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PaymentMethodDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethodDTO>() {
  /**
   * The order here fixes what selectName returns: type is 0 and name is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("PaymentMethodDTO")
      append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentMethodDTO {
    var type: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A type that is present but null fails at once, which is a different error from the
        // missing-member error raised below.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These Elvis throws run only when a member was never seen; for input {"type":"card"} the
    // throw is for name.
    return PaymentMethodDTO(
        type ?: throw Util.missingProperty("type", "type", reader),
        name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethodDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
