/*
 * Converts ProductOfferingOptionDTO to and from a five-key JSON object. Each key is read into a
 * nullable local, and the DTO is built once the object ends. numberRelOfferDefault is optional,
 * while the four limit keys are required. For a limit key, a null read raises an unexpected-null
 * error and a key never seen raises a missing-property error. Writing emits all five keys in
 * options order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ProductOfferingOptionDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductOfferingOptionDTO>() {
  /**
   * The index order here must match the when branches: 0 is the optional default, and 1 to 4 are
   * the required limits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
          "numberRelOfferDefault",
          "numberRelOfferLowerLimit",
          "numberRelOfferUpperLimit",
          "numberRelOfferDefaultLowerLimit",
          "numberRelOfferDefaultUpperLimit",
  )

  /**
   * The boxed Int type lets numberRelOfferDefault be null or absent without an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "numberRelOfferDefault")

  /**
   * A primitive int adapter shared by the four required limits.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
          emptySet(), "numberRelOfferLowerLimit")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): ProductOfferingOptionDTO {
    var numberRelOfferDefault: Int? = null
    // The required values also start null, so any null left after the loop means that key never
    // appeared.
    var numberRelOfferLowerLimit: Int? = null
    var numberRelOfferUpperLimit: Int? = null
    var numberRelOfferDefaultLowerLimit: Int? = null
    var numberRelOfferDefaultUpperLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> numberRelOfferDefault = nullableIntAdapter.fromJson(reader)
        // A null from the adapter stops parsing at this key with an error naming the property.
        1 -> numberRelOfferLowerLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberRelOfferLowerLimit",
            "numberRelOfferLowerLimit", reader)
        2 -> numberRelOfferUpperLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberRelOfferUpperLimit",
            "numberRelOfferUpperLimit", reader)
        3 -> numberRelOfferDefaultLowerLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberRelOfferDefaultLowerLimit",
            "numberRelOfferDefaultLowerLimit", reader)
        4 -> numberRelOfferDefaultUpperLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberRelOfferDefaultUpperLimit",
            "numberRelOfferDefaultUpperLimit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, name first and then value, and leave every local unchanged.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required limit absent from the JSON throws missingProperty here, after endObject.
    // Arguments are evaluated in order, so an object holding only numberRelOfferDefault and
    // numberRelOfferLowerLimit fails on numberRelOfferUpperLimit.
    return ProductOfferingOptionDTO(
          numberRelOfferDefault = numberRelOfferDefault,
          numberRelOfferLowerLimit = numberRelOfferLowerLimit ?: throw Util.missingProperty("numberRelOfferLowerLimit",
              "numberRelOfferLowerLimit", reader),
          numberRelOfferUpperLimit = numberRelOfferUpperLimit ?: throw Util.missingProperty("numberRelOfferUpperLimit",
              "numberRelOfferUpperLimit", reader),
          numberRelOfferDefaultLowerLimit = numberRelOfferDefaultLowerLimit ?: throw Util.missingProperty("numberRelOfferDefaultLowerLimit",
              "numberRelOfferDefaultLowerLimit", reader),
          numberRelOfferDefaultUpperLimit = numberRelOfferDefaultUpperLimit ?: throw Util.missingProperty("numberRelOfferDefaultUpperLimit",
              "numberRelOfferDefaultUpperLimit", reader))
  }

  /**
   * Writes all five keys. A null numberRelOfferDefault appears in the output only if the writer
   * serializes nulls.
   */
  @Suppress("DEPRECATION")
  public override fun toJson(writer: JsonWriter, value_: ProductOfferingOptionDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numberRelOfferDefault")
    nullableIntAdapter.toJson(writer, value_.numberRelOfferDefault)

    writer.name("numberRelOfferLowerLimit")
    intAdapter.toJson(writer, value_.numberRelOfferLowerLimit)

    writer.name("numberRelOfferUpperLimit")
    intAdapter.toJson(writer, value_.numberRelOfferUpperLimit)

    writer.name("numberRelOfferDefaultLowerLimit")
    intAdapter.toJson(writer, value_.numberRelOfferDefaultLowerLimit)

    writer.name("numberRelOfferDefaultUpperLimit")
    intAdapter.toJson(writer, value_.numberRelOfferDefaultUpperLimit)

    writer.endObject()
  }

  /**
   * Capacity 46 matches GeneratedJsonAdapter(ProductOfferingOptionDTO): 21 + 24 + 1 characters.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ProductOfferingOptionDTO").append(')')
  }
}
