/*
 * Converts ProductOfferingCategory to and from a JSON object with five keys. It uses one nullable
 * String adapter for the four string fields and a List<CategoryAttachment> adapter for
 * categoryAttachment. fromJson reads the keys in any order, skips unknown ones and clears one mask
 * bit per key seen. The mask decides whether the plain constructor runs or a reflectively found
 * defaults constructor fills in the values of absent keys. toJson always writes all five keys,
 * nulls included.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductOfferingCategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductOfferingCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "categoryAttachment",
      "description", "parentName", "productOfferingCategoryName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Built with Types.newParameterizedType so Moshi resolves CategoryAttachment as the element type
   * instead of producing an untyped list.
   */
  private val nullableListOfCategoryAttachmentAdapter: JsonAdapter<List<CategoryAttachment>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryAttachment::class.java), emptySet(),
      "categoryAttachment")

  /**
   * Caches the defaults constructor after the first lookup; it is volatile so other threads see
   * it, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductOfferingCategory>? = null

  public override fun fromJson(reader: JsonReader): ProductOfferingCategory {
    var name: String? = null
    var categoryAttachment: List<CategoryAttachment>? = null
    var description: String? = null
    var parentName: String? = null
    var productOfferingCategoryName: String? = null
    // Bit i stays set while the key at index i of options is absent; -1 means no key has been seen
    // yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch clears its bit even when the JSON value is null, so an explicit null stays
        // null instead of being replaced by a default.
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          categoryAttachment = nullableListOfCategoryAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          parentName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          productOfferingCategoryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xffffffe0 has bits 0 to 4 cleared, meaning every key appeared. With only "name" and
    // "description" the mask is 0xfffffffa, and the defaults constructor sets categoryAttachment
    // to an empty list and parentName and productOfferingCategoryName to "".
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductOfferingCategory(
          name,
          categoryAttachment,
          description,
          parentName,
          productOfferingCategoryName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductOfferingCategory> = this.constructorRef ?:
          ProductOfferingCategory::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that sets the defaults constructor apart from
      // the regular one.
      localConstructor.newInstance(
          name,
          categoryAttachment,
          description,
          parentName,
          productOfferingCategoryName,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ProductOfferingCategory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)

    writer.name("categoryAttachment")
    nullableListOfCategoryAttachmentAdapter.toJson(writer, value.categoryAttachment)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)

    writer.name("parentName")
    nullableStringAdapter.toJson(writer, value.parentName)

    writer.name("productOfferingCategoryName")
    nullableStringAdapter.toJson(writer, value.productOfferingCategoryName)

    writer.endObject()
  }

  /**
   * 45 is the exact length of "GeneratedJsonAdapter(ProductOfferingCategory)".
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ProductOfferingCategory").append(')') }
}
