/*
 * Reads and writes AccountDetailDto as a JSON object with one required string key, id. fromJson
 * walks the object's names and keeps the last id it sees. It skips every other name and fails if
 * id is null or absent. toJson writes only the id key.
 */
package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountDetailDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountDetailDto>() {
  /**
   * selectName returns 0 for the id key and -1 for any other name.
   */
  private val options: Options = Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override
      fun fromJson(reader: JsonReader): AccountDetailDto {
    reader.beginObject()
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for id fails here at once, rather than being treated as a missing
        // key.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    // The missing-id check runs only after endObject, so the whole object has been consumed before
    // it can throw.
    return AccountDetailDto(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: AccountDetailDto?) {
    // A null value is rejected here; to write null, wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AccountDetailDto)"
}
