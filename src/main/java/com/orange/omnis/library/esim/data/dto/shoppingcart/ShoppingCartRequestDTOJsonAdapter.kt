/*
 * Moshi adapter, visible only inside its module, that maps ShoppingCartRequestDTO to and from a
 * JSON object with one cartItem key. fromJson skips unknown names and records with a bit mask
 * whether cartItem was present. It then chooses between the plain constructor and a cached
 * reflected defaults constructor. toJson rejects a null value and delegates the list to the same
 * nested adapter.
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

internal class ShoppingCartRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShoppingCartRequestDTO>() {
  @Volatile
  private var constructorRef: Constructor<ShoppingCartRequestDTO>? = null

  private val options: JsonReader.Options =
      JsonReader.Options.of("cartItem")
  private val nullableListOfNullableCartItemDTOAdapter:
      JsonAdapter<List<CartItemDTO>?>
  init {
    // Builds the List<CartItemDTO> type so Moshi resolves an element adapter for CartItemDTO.
    val type: Type = Types.newParameterizedType(List::class.java, CartItemDTO::class.java)
    nullableListOfNullableCartItemDTOAdapter =
            moshi.adapter(type, emptySet<Annotation>(), "cartItem")
  }

  override fun fromJson(reader: JsonReader): ShoppingCartRequestDTO {
    var mask0 = -1
    var cartItem: List<CartItemDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If cartItem appears twice, the later value overwrites the earlier one, and the bit is
          // already clear.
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
    return if (mask0 == 0xfffffffe.toInt()) {
      ShoppingCartRequestDTO(
        cartItem = cartItem
      )
    } else {
      // The parameters are the list, the int mask whose set bits mark arguments to default, and a
      // marker passed as null.
      val localConstructor: Constructor<ShoppingCartRequestDTO> =
          this.constructorRef ?:
              ShoppingCartRequestDTO::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
              }
      localConstructor.newInstance(
          cartItem,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShoppingCartRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartItem")
    nullableListOfNullableCartItemDTOAdapter.toJson(writer, value_.cartItem)
    writer.endObject()
  }

  /**
   * A capacity of 44 matches the length of the resulting text.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ShoppingCartRequestDTO").append(')')
  }
}
