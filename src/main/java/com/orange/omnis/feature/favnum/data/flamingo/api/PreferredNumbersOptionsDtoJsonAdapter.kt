/*
 * Reads and writes PreferredNumbersOptionsDto as a JSON object. The constructor fetches one
 * delegate adapter per property type from the Moshi instance, and both directions reuse these
 * adapters. fromJson matches each key to an index, keeps the decoded value in a local nullable
 * variable and builds the DTO after the object ends. toJson writes all eight keys in a fixed
 * order. Only identifierRole is enforced: a JSON null or a missing key makes fromJson throw.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PreferredNumbersOptionsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreferredNumbersOptionsDto>() {
  /**
   * Each name's position here is the index that selectName returns, so the when branches in
   * fromJson must keep this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "identifierRole",
      "productOfferingName", "productOfferingDescription", "maxQuantityOfAvailableMembers",
      "masterIdentifier", "priceRangeLevels", "preferredNumbers")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "identifierRole")

  /**
   * javaObjectType requests the boxed Integer adapter, so a missing or null count can be held as
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "maxQuantityOfAvailableMembers")

  private val nullableIdentifierDtoAdapter: JsonAdapter<IdentifierDto?> =
      moshi.adapter(IdentifierDto::class.java, emptySet(), "masterIdentifier")

  /**
   * Types.newParameterizedType builds the List<PriceRangeLevelsDto> type, so Moshi returns a list
   * adapter that decodes each element with the PriceRangeLevelsDto adapter.
   */
  private val nullableListOfPriceRangeLevelsDtoAdapter: JsonAdapter<List<PriceRangeLevelsDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PriceRangeLevelsDto::class.java),
      emptySet(), "priceRangeLevels")

  private val nullableListOfPreferredNumbersDtoAdapter: JsonAdapter<List<PreferredNumbersDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PreferredNumbersDto::class.java),
      emptySet(), "preferredNumbers")

  override fun fromJson(reader: JsonReader): PreferredNumbersOptionsDto {
    var id: String? = null
    // This is nullable even though the property is not, so that an absent key can still be
    // detected after the loop.
    var identifierRole: String? = null
    var productOfferingName: String? = null
    var productOfferingDescription: String? = null
    var maxQuantityOfAvailableMembers: Int? = null
    var masterIdentifier: IdentifierDto? = null
    var priceRangeLevels: List<PriceRangeLevelsDto>? = null
    var preferredNumbers: List<PreferredNumbersDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Repeated keys are not rejected: a later occurrence overwrites the earlier value, and for
      // the optional properties that value may be null.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // A JSON null here throws at once, and the error names the key and the reader's path.
        1 -> identifierRole = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("identifierRole", "identifierRole", reader)
        2 -> productOfferingName = nullableStringAdapter.fromJson(reader)
        3 -> productOfferingDescription = nullableStringAdapter.fromJson(reader)
        4 -> maxQuantityOfAvailableMembers = nullableIntAdapter.fromJson(reader)
        5 -> masterIdentifier = nullableIdentifierDtoAdapter.fromJson(reader)
        6 -> priceRangeLevels = nullableListOfPriceRangeLevelsDtoAdapter.fromJson(reader)
        7 -> preferredNumbers = nullableListOfPreferredNumbersDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects and arrays, so parsing
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"x"} ends the loop with identifierRole still null, so missingProperty is
    // thrown and no DTO is built; every other property simply stays null.
    return PreferredNumbersOptionsDto(
        id = id,
        identifierRole = identifierRole ?: throw Util.missingProperty("identifierRole",
            "identifierRole", reader),
        productOfferingName = productOfferingName,
        productOfferingDescription = productOfferingDescription,
        maxQuantityOfAvailableMembers = maxQuantityOfAvailableMembers,
        masterIdentifier = masterIdentifier,
        priceRangeLevels = priceRangeLevels,
        preferredNumbers = preferredNumbers
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreferredNumbersOptionsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, because the nullable delegates pass the
    // null on to the writer.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("identifierRole")
    stringAdapter.toJson(writer, value_.identifierRole)
    writer.name("productOfferingName")
    nullableStringAdapter.toJson(writer, value_.productOfferingName)
    writer.name("productOfferingDescription")
    nullableStringAdapter.toJson(writer, value_.productOfferingDescription)
    writer.name("maxQuantityOfAvailableMembers")
    nullableIntAdapter.toJson(writer, value_.maxQuantityOfAvailableMembers)
    writer.name("masterIdentifier")
    nullableIdentifierDtoAdapter.toJson(writer, value_.masterIdentifier)
    writer.name("priceRangeLevels")
    nullableListOfPriceRangeLevelsDtoAdapter.toJson(writer, value_.priceRangeLevels)
    writer.name("preferredNumbers")
    nullableListOfPreferredNumbersDtoAdapter.toJson(writer, value_.preferredNumbers)
    writer.endObject()
  }

  /**
   * The capacity of 48 is the exact length of the result: 21 characters for GeneratedJsonAdapter(,
   * 26 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("PreferredNumbersOptionsDto").append(')')
  }
}
