/*
 * Moshi adapter that reads and writes ShoppingCartRequesBuilderDTO as a JSON object with a single
 * cartItem key. Reading records in a bit mask whether cartItem appeared. When it did, the data
 * class constructor is called directly. Otherwise a reflected Kotlin defaults constructor is
 * looked up once, cached, and given the mask so the missing value takes its declared default.
 * Writing always emits the cartItem name through the shared list adapter.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

/**
 * ADAPTER TO CONVERT / REVERT THE SHOPPINGCARTREQUEST INTO JSONBODYSTRING
 */
class ShoppingCartRequesBuilderDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShoppingCartRequesBuilderDTO>() {
  /**
   * Filled on the first use of the defaults path; volatile so other threads see the cached
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ShoppingCartRequesBuilderDTO>? = null

    private val options: JsonReader.Options =
    JsonReader.Options.of("cartItem")

  private val nullableListOfNullableCartItemDTOAdapter:
      JsonAdapter<List<CartItemDTO>?>
    init {
        val type: Type = Types.newParameterizedType(
      List::class.java, CartItemDTO::class.java)
        nullableListOfNullableCartItemDTOAdapter =
      moshi.adapter(type, emptySet<Annotation>(), "cartItem")
    }

  override fun fromJson(reader: JsonReader): ShoppingCartRequesBuilderDTO {
    var cartItem: List<CartItemDTO>? = null
    // All bits set means no parameter has been seen yet; bit 0 stands for cartItem.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            cartItem = nullableListOfNullableCartItemDTOAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"cartItem": null} clears bit 0 and takes this direct path with a null list, while
    // {} keeps -1 and goes through the defaults constructor.
    return if (mask0 == 0xfffffffe.toInt()) {
      ShoppingCartRequesBuilderDTO(
        cartItem = cartItem
      )
    } else {
      val localConstructor: Constructor<ShoppingCartRequesBuilderDTO> =
          this.constructorRef ?:
          ShoppingCartRequesBuilderDTO::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        cartItem,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShoppingCartRequesBuilderDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartItem")
    nullableListOfNullableCartItemDTOAdapter.toJson(writer, value_.cartItem)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("ShoppingCartRequesBuilderDTO").append(')')
  }

}
