/*
 * Converts ProductOfferingOptionDto to and from a JSON object with Moshi. fromJson reads the four
 * keys in any order through one shared nullable Int adapter and records in a bitmask which keys
 * appeared. It then builds the object with the normal constructor, or, when any key was absent,
 * with the Kotlin defaults constructor found by reflection and cached. toJson writes all four keys
 * in a fixed order.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ProductOfferingOptionDto].
 */
class ProductOfferingOptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductOfferingOptionDto>() {
  /**
   * [JsonReader.Options] for the JSON property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "numberRelOfferDefaultUpperLimit",
      "numberRelOfferLowerLimit",
      "numberRelOfferDefaultLowerLimit",
      "numberRelOfferUpperLimit"
  )

  /**
   * [JsonAdapter] for the nullable Int properties of [ProductOfferingOptionDto].
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "numberRelOfferDefaultUpperLimit")

  /**
   * The defaults constructor is looked up on the first input that lacks a key and reused
   * afterwards; volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ProductOfferingOptionDto>? = null

  /**
   * Capacity 46 is the exact result length: 21 for the prefix, 24 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ProductOfferingOptionDto").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductOfferingOptionDto {
    var numberRelOfferDefaultUpperLimit: Int? = null
    var numberRelOfferLowerLimit: Int? = null
    var numberRelOfferDefaultLowerLimit: Int? = null
    var numberRelOfferUpperLimit: Int? = null
    // All bits start set, and each key read clears its own bit, so a bit still set later means
    // that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted name; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          numberRelOfferDefaultUpperLimit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          numberRelOfferLowerLimit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          numberRelOfferDefaultLowerLimit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          numberRelOfferUpperLimit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when bits 0 to 3 are all cleared, meaning all four keys appeared, even
    // with JSON null values. For example, if only numberRelOfferLowerLimit is given, the mask is
    // -1 with bit 1 cleared, 0xFFFFFFFD, so the reflective branch runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductOfferingOptionDto(
          numberRelOfferDefaultUpperLimit = numberRelOfferDefaultUpperLimit,
          numberRelOfferLowerLimit = numberRelOfferLowerLimit,
          numberRelOfferDefaultLowerLimit = numberRelOfferDefaultLowerLimit,
          numberRelOfferUpperLimit = numberRelOfferUpperLimit
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductOfferingOptionDto> =
          this.constructorRef ?:
          ProductOfferingOptionDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the four values, the mask naming which to replace with defaults, and a
      // null marker; every default is null, so the result matches the direct branch.
      return localConstructor.newInstance(
          numberRelOfferDefaultUpperLimit,
          numberRelOfferLowerLimit,
          numberRelOfferDefaultLowerLimit,
          numberRelOfferUpperLimit,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductOfferingOptionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether null entries appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("numberRelOfferDefaultUpperLimit")
    nullableIntAdapter.toJson(writer, value_.numberRelOfferDefaultUpperLimit)
    writer.name("numberRelOfferLowerLimit")
    nullableIntAdapter.toJson(writer, value_.numberRelOfferLowerLimit)
    writer.name("numberRelOfferDefaultLowerLimit")
    nullableIntAdapter.toJson(writer, value_.numberRelOfferDefaultLowerLimit)
    writer.name("numberRelOfferUpperLimit")
    nullableIntAdapter.toJson(writer, value_.numberRelOfferUpperLimit)
    writer.endObject()
  }
}
