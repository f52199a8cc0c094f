/*
 * Converts CartItemRelationshipItem to and from JSON with Moshi, reusing one String adapter for
 * both properties. fromJson reads keys through the options table and clears one mask bit per key
 * seen. When a key is missing, it falls back to the cached default-arguments constructor. toJson
 * writes both properties in order.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartItemRelationshipItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartItemRelationshipItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("relationshipType", "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "relationshipType")

  @Volatile
  private var constructorRef: Constructor<CartItemRelationshipItem>? = null

  override fun toString(): String {
    // Capacity 46 is 21 for the prefix, 24 for the class name and 1 for the closing parenthesis.
    return buildString(46) {
		    append("GeneratedJsonAdapter(").append("CartItemRelationshipItem").append(')')
    }

  }

  override fun fromJson(reader: JsonReader): CartItemRelationshipItem {
    var relationshipType: String? = null
    var id: String? = null
    // Bit 0 tracks relationshipType and bit 1 tracks id, and a bit still set means that key was
    // absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          relationshipType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both keys appeared. For {"id":"x"} only bit 1 is cleared, mask0 is
    // 0xfffffffd, and relationshipType takes its null default through the reflective constructor.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters were read, so the primary constructor is called directly.
      CartItemRelationshipItem(
          relationshipType = relationshipType,
          id = id
      )
    } else {
      val localConstructor: Constructor<CartItemRelationshipItem> =
          this.constructorRef ?: CartItemRelationshipItem::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      localConstructor.newInstance(
          relationshipType,
          id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CartItemRelationshipItem?) {
    // Null input throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("relationshipType")
    nullableStringAdapter.toJson(writer, value_.relationshipType)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }
}
