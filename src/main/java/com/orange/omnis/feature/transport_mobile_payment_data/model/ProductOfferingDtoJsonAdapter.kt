/*
 * Converts ProductOfferingDto to and from JSON with five optional keys. Every constructor
 * parameter has a default, so fromJson clears one mask bit per key read. It calls the constructor
 * directly only when all five keys were present. Any omitted key sends construction through a
 * cached, reflectively found defaults constructor, which fills in defaults for the parameters
 * whose bits remain set. An empty JSON object therefore yields an instance made entirely of
 * defaults.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A generated [JsonAdapter] for [ProductOfferingDto].
 */
public class ProductOfferingDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductOfferingDto>() {
  /**
   * The indices in fromJson's when branches follow this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isBundle",
      "productOfferingType", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * javaObjectType gives the boxed Boolean, so a JSON null can be read and stored.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBundle")

  @Volatile
  private var constructorRef: Constructor<ProductOfferingDto>? = null

  override fun fromJson(reader: JsonReader): ProductOfferingDto {
    var id: String? = null
    var name: String? = null
    var isBundle: Boolean? = null
    var productOfferingType: String? = null
    var description: String? = null
    // Bits 0 to 4 stand for id, name, isBundle, productOfferingType and description, in
    // constructor order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null still clears bit 0, so it overrides the declared id default with null.
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          isBundle = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          productOfferingType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the low five bits clear; for example, JSON with only name clears bit 1,
    // giving 0xfffffffd and the reflective path.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductOfferingDto(
          id = id,
          name = name,
          isBundle = isBundle,
          productOfferingType = productOfferingType,
          description = description
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The Boolean parameter is the boxed type, to match the nullable Boolean? declaration; a
        // mismatched type here makes getDeclaredConstructor throw NoSuchMethodException.
        localConstructor = ProductOfferingDto::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Boolean::class.javaObjectType, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          id,
          name,
          isBundle,
          productOfferingType,
          description,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductOfferingDto?) {
    // Rejects null instead of writing it; wrap this adapter with nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("isBundle")
    nullableBooleanAdapter.toJson(writer, value_.isBundle)
    writer.name("productOfferingType")
    nullableStringAdapter.toJson(writer, value_.productOfferingType)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * Capacity 40 is 21 + 18 + 1, the exact output length.
   */
  public override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ProductOfferingDto")
      .append(')') }
}
