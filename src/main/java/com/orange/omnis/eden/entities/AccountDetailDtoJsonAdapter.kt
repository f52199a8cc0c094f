package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ep.i_2
import fr.w0_2
import gp.c_2

public class AccountDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountDetailDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, w0_2.d(),
      "key")

  /**
   * The capacity of 38 only pre-sizes the builder; a longer name still fits.
   */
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
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a present key fails here rather than being stored, since both fields are
        // non-null.
        0 -> key = stringAdapter.fromJson(reader) ?: throw c_2.x("key", "key",
            reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw c_2.x("value__", "value",
            reader)
      }
    }
    reader.endObject()

    // Keys missing from the object are caught only here, after the whole object has been read;
    // unknown keys were skipped above.
    return com.orange.omnis.eden.entities.AccountDetailDto(
        key ?: throw c_2.o("key", "key", reader),
        value ?: throw c_2.o("value__", "value", reader)
        )
  }

  /**
   * Null is rejected outright, so nullable values need a null-safe wrapper around this adapter.
   */
  override fun toJson(writer: i_2, value: com.orange.omnis.eden.entities.AccountDetailDto?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.u()
    writer.C("key")
    stringAdapter.toJson(writer, value.key)
    writer.C("value")
    stringAdapter.toJson(writer, value.value)
    writer.y()
  }
}
