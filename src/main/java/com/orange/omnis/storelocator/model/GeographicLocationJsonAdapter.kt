/*
 * Converts GeographicLocation to and from a JSON object with optional latitude and longitude
 * numbers. fromJson stores each recognized key in a local, skips the others and builds the model
 * after the object ends. toJson writes both keys in a fixed order.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

public class GeographicLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeographicLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * The boxed Double type lets a JSON null become a Kotlin null instead of failing as a primitive.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  /**
   * Capacity 40 is 21 + 18 + 1, the exact length of the label.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GeographicLocation").append(')')
  }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): GeographicLocation {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> latitude = nullableDoubleAdapter.fromJson(reader)
        1 -> longitude = nullableDoubleAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return GeographicLocation(
        latitude = latitude,
        longitude = longitude
    )
  }

  public override fun toJson(writer: JsonWriter, value: GeographicLocation?) {
    // A null value is rejected here, so callers that need to write null must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }
}
