/*
 * Converts CategoriesItemDto to and from a JSON object with the keys "layout", "name" and "items".
 * fromJson clears one bit of mask0 for each key it reads. When all three keys were seen, it calls
 * the plain constructor. Otherwise it calls the default-arguments constructor, which it finds by
 * reflection once and keeps in constructorRef, and the bits still set select which parameters take
 * their defaults. toJson writes the three keys in the same fixed order.
 */
package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoriesItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoriesItemDto>() {
  /**
   * selectName maps "layout", "name" and "items" to 0, 1 and 2, and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("layout", "name", "items")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "layout")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "name")

  /**
   * Each list element is handled by whatever adapter the Moshi instance supplies for ItemDto.
   */
  private val nullableListOfNullableItemDtoAdapter:
      JsonAdapter<List<ItemDto?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemDto::class.java), emptySet(),
      "items")

  @Volatile
  private var constructorRef: Constructor<CategoriesItemDto>? = null

  /**
   * The capacity of 39 equals the length of "GeneratedJsonAdapter(CategoriesItemDto)", which is 21
   * + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CategoriesItemDto").append(')')
  }

  override fun fromJson(reader: JsonReader): CategoriesItemDto {
    var layout: String? = null
    var name: Map<String, String>? = null
    var items: List<ItemDto?>? = null
    // All bits start set; bits 0, 1 and 2 are cleared as layout, name and items are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          layout = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          items = nullableListOfNullableItemDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared. For example, if "layout" and "items" are
    // present but "name" is missing, mask0 is 0xfffffffa, so bit 1 stays set and name takes its
    // default.
    if (mask0 == 0xfffffff8.toInt()) {
      return CategoriesItemDto(
          layout = layout,
          name = name,
          items = items
      )
    } else {
      @Suppress("UNCHECKED_CAST") 
      val localConstructor = this.constructorRef ?:
          CategoriesItemDto::class.java.getDeclaredConstructor(String::class.java,
          Map::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments match the lookup above: the three fields, the mask, and null for the marker
      // parameter.
      return localConstructor.newInstance(
          layout,
          name,
          items,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CategoriesItemDto?) {
    // A null value is rejected here; callers that need to write null must use the nullSafe wrapper
    // the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("layout")
    nullableStringAdapter.toJson(writer, value_.layout)
    writer.name("name")
    nullableMapOfStringStringAdapter.toJson(writer, value_.name)
    writer.name("items")
    nullableListOfNullableItemDtoAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
