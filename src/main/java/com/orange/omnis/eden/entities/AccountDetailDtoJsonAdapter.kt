/*
 * Converts AccountDetailDto to and from a JSON object with string fields "key" and "value".
 * Reading walks the object's names, matches each against a prebuilt options table and reads values
 * through one shared String adapter. Unknown names are skipped, and both fields must be present
 * and non-null or reading fails. Writing emits both fields in a fixed order and refuses a null
 * DTO.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class AccountDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountDetailDto>() {
  /**
   * The order here sets the selectName results: 0 for "key" and 1 for "value".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  /**
   * One String adapter serves both fields, and fromJson turns its null results into errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("AccountDetailDto")
      append(')')
    }

  override fun fromJson(reader: JsonReader): com.orange.omnis.eden.entities.AccountDetailDto     {
    var key: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A name not in options gives -1, and its name and value are both skipped, so extra JSON
          // fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here at once, while a field that never appears is caught
        // after endObject.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
      }
    }
    reader.endObject()

    // For example, {"key":"a"} reaches this point with value still null and throws.
    return com.orange.omnis.eden.entities.AccountDetailDto(
        key ?: throw Util.missingProperty("key", "key", reader),
        value ?: throw Util.missingProperty("value__", "value", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: com.orange.omnis.eden.entities.AccountDetailDto?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The output order is always key, then value.
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
