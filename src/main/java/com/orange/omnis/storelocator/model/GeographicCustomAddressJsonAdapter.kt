/*
 * Reads and writes GeographicCustomAddress as a JSON object with seven string fields. Only
 * countryCode is required; the other six may be absent or null. fromJson gathers values into
 * locals while iterating keys and builds the model after endObject, and toJson writes all seven
 * keys in declaration order. Two adapters for String are kept: one accepts null, and one is used
 * only for countryCode, where a null result becomes an error.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class GeographicCustomAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeographicCustomAddress>() {
  /**
   * The index order here drives the when branches below, and countryCode is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "subAddress", "city",
      "country", "countryCode", "stateOrProvince0", "stateOrProvince1")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GeographicCustomAddress").append(')')
  }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): GeographicCustomAddress {
    var address: String? = null
    var subAddress: String? = null
    var city: String? = null
    var country: String? = null
    var countryCode: String? = null
    var stateOrProvince0: String? = null
    var stateOrProvince1: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so the name and then its value are
          // skipped, and unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // Optional fields take whatever the reader yields, including null, and a repeated key
        // overwrites the earlier value.
        0 -> address = nullableStringAdapter.fromJson(reader)
        1 -> subAddress = nullableStringAdapter.fromJson(reader)
        2 -> city = nullableStringAdapter.fromJson(reader)
        3 -> country = nullableStringAdapter.fromJson(reader)
        // A countryCode key holding JSON null fails immediately; if the key never appears, the
        // missing-property check after the loop fails instead.
        4 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode",
            reader)
        5 -> stateOrProvince0 = nullableStringAdapter.fromJson(reader)
        6 -> stateOrProvince1 = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return GeographicCustomAddress(
        address = address,
        subAddress = subAddress,
        city = city,
        country = country,
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
            reader),
        stateOrProvince0 = stateOrProvince0,
        stateOrProvince1 = stateOrProvince1
    )
  }

  public override fun toJson(writer: JsonWriter, value: GeographicCustomAddress?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    // Null optional values are passed through, and whether their keys appear in the output depends
    // on the writer's null-serialization setting.
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("subAddress")
    nullableStringAdapter.toJson(writer, value.subAddress)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("stateOrProvince0")
    nullableStringAdapter.toJson(writer, value.stateOrProvince0)
    writer.name("stateOrProvince1")
    nullableStringAdapter.toJson(writer, value.stateOrProvince1)
    writer.endObject()
  }
}
