/*
 * Converts between JSON and UserGroupNumbersDto, which is an id plus a list of NumberDto. fromJson
 * reads keys in any order, keeps only id and numbers, and skips the rest. Both fields stay null
 * when absent or null, so an empty object yields UserGroupNumbersDto(null, null). toJson writes
 * both keys in that order.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * {@code JsonAdapter} for {@link UserGroupNumbersDto}.
 */
class UserGroupNumbersDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserGroupNumbersDto>() {
  /**
   * Index 0 is id and 1 is numbers, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "numbers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Each list element is decoded by the adapter Moshi resolves for NumberDto.
   */
  private val nullableListOfNumberDtoAdapter: JsonAdapter<List<NumberDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NumberDto::class.java), emptySet(), "numbers")

  /**
   * 41 is the length of GeneratedJsonAdapter(UserGroupNumbersDto): 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserGroupNumbersDto").append(')') }

  override fun fromJson(reader: JsonReader): UserGroupNumbersDto {
    reader.beginObject()
    var id: String? = null
    var numbers: List<NumberDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> numbers = nullableListOfNumberDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserGroupNumbersDto(
        id = id,
        numbers = numbers
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserGroupNumbersDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("numbers")
    nullableListOfNumberDtoAdapter.toJson(writer, value_.numbers)
    writer.endObject()
  }
}
