/*
 * Converts a user group between JSON and UserGroupDto with Moshi. fromJson walks the object key by
 * key, matches each name against the options table and hands the value to a property adapter built
 * once in the constructor. Label, optionID, price and the two nested lists are optional, but both
 * counts must be present and non-null. toJson writes the seven keys back in a fixed order through
 * the same adapters.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * {@code JsonAdapter} for {@link UserGroupDto}.
 */
class UserGroupDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserGroupDto>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label",
      "optionID", "nTotalAvailable", "nTotalFree", "price", "masterOf", "memberOf")

  /**
   * One String adapter serves both label and optionID.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "nTotalAvailable")

  private val nullablePriceDtoAdapter: JsonAdapter<PriceDto?> =
      moshi.adapter(PriceDto::class.java, emptySet(), "price")

  /**
   * Built from a parameterized List type, so each element goes through the adapter Moshi supplies
   * for UserGroupNumbersDto; masterOf and memberOf share it.
   */
  private val nullableListOfUserGroupNumbersDtoAdapter: JsonAdapter<List<UserGroupNumbersDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserGroupNumbersDto::class.java), emptySet(),
      "masterOf")

  /**
   * The capacity 34 is the length of GeneratedJsonAdapter(UserGroupDto): 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserGroupDto").append(')') }

  override fun fromJson(reader: JsonReader): UserGroupDto {
    reader.beginObject()
    var label: String? = null
    var optionID: String? = null
    var nTotalAvailable: Int? = null
    var nTotalFree: Int? = null
    var price: PriceDto? = null
    var masterOf: List<UserGroupNumbersDto>? = null
    var memberOf: List<UserGroupNumbersDto>? = null
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> optionID = nullableStringAdapter.fromJson(reader)
        2 -> {
          // A JSON null for a count is rejected at once, naming the property.
          nTotalAvailable = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nTotalAvailable",
              "nTotalAvailable", reader)
        }
        3 -> {
          nTotalFree = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nTotalFree", "nTotalFree",
              reader)
        }
        4 -> price = nullablePriceDtoAdapter.fromJson(reader)
        5 -> masterOf = nullableListOfUserGroupNumbersDtoAdapter.fromJson(reader)
        6 -> memberOf = nullableListOfUserGroupNumbersDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value moves the reader to the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent count is caught only here: for {"nTotalFree": 2}, nTotalAvailable is still null,
    // so missingProperty is thrown.
    return UserGroupDto(
        label = label,
        optionID = optionID,
        nTotalAvailable = nTotalAvailable ?: throw Util.missingProperty("nTotalAvailable", "nTotalAvailable",
            reader),
        nTotalFree = nTotalFree ?: throw Util.missingProperty("nTotalFree", "nTotalFree", reader),
        price = price,
        masterOf = masterOf,
        memberOf = memberOf
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserGroupDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null optional fields go through the writer's null handling, so whether their keys appear
    // depends on its serializeNulls setting.
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("optionID")
    nullableStringAdapter.toJson(writer, value_.optionID)
    writer.name("nTotalAvailable")
    intAdapter.toJson(writer, value_.nTotalAvailable)
    writer.name("nTotalFree")
    intAdapter.toJson(writer, value_.nTotalFree)
    writer.name("price")
    nullablePriceDtoAdapter.toJson(writer, value_.price)
    writer.name("masterOf")
    nullableListOfUserGroupNumbersDtoAdapter.toJson(writer, value_.masterOf)
    writer.name("memberOf")
    nullableListOfUserGroupNumbersDtoAdapter.toJson(writer, value_.memberOf)
    writer.endObject()
  }
}
