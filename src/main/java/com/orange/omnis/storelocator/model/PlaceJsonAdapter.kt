/*
 * Converts Place to and from a JSON object with the keys "geographicLocation",
 * "geographicCustomAddress" and "accessInformation", handing each value to an adapter taken from
 * the Moshi instance at construction. fromJson accepts the keys in any order and skips unknown
 * ones. It requires geographicLocation, while the other two may be null or absent. toJson writes
 * all three keys in a fixed order, nulls included.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class PlaceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Place>() {
  /**
   * The position in this list is the index selectName returns below, so this order must match the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("geographicLocation",
      "geographicCustomAddress", "accessInformation")

  private val geographicLocationAdapter: JsonAdapter<GeographicLocation> =
      moshi.adapter(GeographicLocation::class.java, emptySet(), "geographicLocation")

  private val nullableGeographicCustomAddressAdapter:
      JsonAdapter<GeographicCustomAddress?> =
      moshi.adapter(GeographicCustomAddress::class.java, emptySet(), "geographicCustomAddress")

  private val nullableAccessInformationAdapter: JsonAdapter<AccessInformation?> =
      moshi.adapter(AccessInformation::class.java, emptySet(), "accessInformation")

  public override fun fromJson(reader: JsonReader): Place {
    var geographicLocation: GeographicLocation? = null
    var geographicCustomAddress: GeographicCustomAddress? = null
    var accessInformation: AccessInformation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for geographicLocation fails here with unexpectedNull, before
          // the rest of the object is read.
          geographicLocation = geographicLocationAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("geographicLocation", "geographicLocation", reader)
        }
        1 -> geographicCustomAddress = nullableGeographicCustomAddressAdapter.fromJson(reader)
        2 -> accessInformation = nullableAccessInformationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing geographicLocation key fails here with missingProperty. For example,
    // {"accessInformation":null} throws, while {"geographicLocation":{...}} alone yields a Place
    // whose other two fields are null.
    return Place(
        geographicLocation = geographicLocation ?: throw Util.missingProperty("geographicLocation",
            "geographicLocation", reader),
        geographicCustomAddress = geographicCustomAddress,
        accessInformation = accessInformation
        )
  }

  public override fun toJson(writer: JsonWriter, value: Place?) {
    // A null value throws instead of being written as JSON null; wrapping the adapter with
    // nullSafe() handles that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("geographicLocation")
    geographicLocationAdapter.toJson(writer, value.geographicLocation)

    writer.name("geographicCustomAddress")
    nullableGeographicCustomAddressAdapter.toJson(writer, value.geographicCustomAddress)

    writer.name("accessInformation")
    nullableAccessInformationAdapter.toJson(writer, value.accessInformation)

    writer.endObject()
  }

  /**
   * 27 is the exact length of "GeneratedJsonAdapter(Place)".
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Place").append(')') }
}
