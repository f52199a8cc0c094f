/*
 * Converts PaidByDto to and from a JSON object using Moshi, with int and String delegates fetched
 * once at construction. fromJson reads keys in any order and drops unknown ones. It builds the DTO
 * only after endObject, when both fields must have been seen. toJson writes id, then
 * paymentVariableSymbol.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class PaidByDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaidByDto>() {
  /**
   * Position in this list is the index selectName returns and the when branches in fromJson
   * expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "paymentVariableSymbol")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentVariableSymbol")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PaidByDto").append(')') }

  override fun fromJson(reader: JsonReader): PaidByDto {
    var id: Int? = null
    var paymentVariableSymbol: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null values are rejected at once, and the error names the field and the reader path.
        0 -> id = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> paymentVariableSymbol = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("paymentVariableSymbol", "paymentVariableSymbol", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":7} ends here with missingProperty for paymentVariableSymbol.
    return PaidByDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        paymentVariableSymbol = paymentVariableSymbol ?:
            throw Util.missingProperty("paymentVariableSymbol", "paymentVariableSymbol", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaidByDto?) {
    // Null input is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("paymentVariableSymbol")
    stringAdapter.toJson(writer, value_.paymentVariableSymbol)
    writer.endObject()
  }
}
