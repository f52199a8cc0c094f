/*
 * Converts ProductRelationshipItemDto to and from JSON with Moshi. It hands the nested product to
 * Moshi's ProductDto adapter and the relationship type to a String adapter. While reading, a
 * bitmask records which of the two keys appeared. That mask decides between the ordinary
 * constructor and a cached reflective constructor that applies Kotlin defaults. Writing emits both
 * fields in a fixed order.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductRelationshipItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductRelationshipItemDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product", "relationshipType")

  private val nullableProductDtoAdapter: JsonAdapter<ProductDto?> =
      moshi.adapter(ProductDto::class.java, emptySet(), "product")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "relationshipType")

  @Volatile
  private var constructorRef: Constructor<ProductRelationshipItemDto>? = null

  override fun fromJson(reader: JsonReader): ProductRelationshipItemDto {
    var product: ProductDto? = null
    var relationshipType: String? = null
    // Starts with every bit set, and each key read clears its own bit (bit 0 for product, bit 1
    // for relationshipType), so a set bit means the default must be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a key not listed there; a repeated
      // key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          product = nullableProductDtoAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          relationshipType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4, meaning both keys were present and no defaults are
    // needed. Seeing only "product" leaves -2, which takes the else branch.
    if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      return ProductRelationshipItemDto(
          product = product,
          relationshipType = relationshipType
      )
    } else {
      // The Kotlin defaults constructor takes both values, the int mask and a marker. It is looked
      // up once and cached in the volatile field, so concurrent first calls at worst repeat the
      // lookup.
      val localConstructor: Constructor<ProductRelationshipItemDto> = constructorRef ?:
          ProductRelationshipItemDto::class.java.getDeclaredConstructor(ProductDto::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      // Each bit still set in mask0 makes Kotlin substitute that parameter's declared default; the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(product, relationshipType, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ProductRelationshipItemDto?) {
    if (value == null) {
      // A null DTO is refused here; nullable values must go through nullSafe(), as the message
      // says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    nullableProductDtoAdapter.toJson(writer, value.product)
    writer.name("relationshipType")
    nullableStringAdapter.toJson(writer, value.relationshipType)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ProductRelationshipItemDto").append(')') }
}
