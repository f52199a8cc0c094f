/*
 * Converts CartItemDTO to and from JSON objects with Moshi, using one child adapter per distinct
 * property type. fromJson matches each key against the options table, hands its value to the
 * matching child adapter and records in a bitmask which properties appeared. It then builds the
 * object through the primary constructor or through Kotlin's default-arguments constructor. toJson
 * writes all ten properties in declaration order, and the only mutable state is the cached
 * reflective constructor.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartItemDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartItemDTO>() {
  /**
   * Key order fixes the indices that selectName returns. Index i is both when-branch i in fromJson
   * and bit i of the mask, so reordering names without updating both breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product", "quantity",
      "productOffering", "action", "cartItemRelationship", "itemPrice", "itemTerm", "id",
      "status", "statusReason")

  private val nullableProductAdapter: JsonAdapter<Product?> =
      moshi.adapter<Product?>(Product::class.java, emptySet(), "product")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "quantity")

  private val nullableProductOfferingDtoAdapter: JsonAdapter<ProductOfferingDto?> =
      moshi.adapter<ProductOfferingDto?>(ProductOfferingDto::class.java, emptySet(), "productOffering")

  /**
   * One String adapter serves action, id and status alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "action")

  private val nullableListOfNullableCartItemRelationshipItemAdapter:
      JsonAdapter<List<CartItemRelationshipItem?>?> =
      moshi.adapter<List<CartItemRelationshipItem?>?>(Types.newParameterizedType(List::class.java,
      CartItemRelationshipItem::class.java), emptySet(), "cartItemRelationship")

  private val nullableListOfNullableItemPriceItemAdapter:
      JsonAdapter<List<ItemPriceItem?>?> = moshi.adapter<List<ItemPriceItem?>?>(Types.newParameterizedType(List::class.java,
      ItemPriceItem::class.java), emptySet(), "itemPrice")

  private val nullableListOfProductOfferingTermDTOAdapter:
      JsonAdapter<List<ProductOfferingTermDTO>?> =
      moshi.adapter<List<ProductOfferingTermDTO>?>(Types.newParameterizedType(List::class.java,
      ProductOfferingTermDTO::class.java), emptySet(), "itemTerm")

  private val nullableListOfStatusReasonDTOAdapter: JsonAdapter<List<StatusReasonDTO>?> =
      moshi.adapter<List<StatusReasonDTO>?>(Types.newParameterizedType(List::class.java, StatusReasonDTO::class.java),
      emptySet(), "statusReason")

  /**
   * Filled lazily on the first read that lacks some key. Two threads may both resolve it, and
   * whichever stores last is kept, since both resolve the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CartItemDTO>? = null

  override fun toString(): String {
    // Capacity 33 is the exact length of the result: 21 characters for the prefix with its
    // parenthesis, 11 for the class name and 1 for the closing parenthesis.
    return buildString(33) {
		    append("GeneratedJsonAdapter(").append("CartItemDTO").append(')')
    }

  }

  override fun fromJson(reader: JsonReader): CartItemDTO {
    var product: Product? = null
    var quantity: Int? = null
    var productOffering: ProductOfferingDto? = null
    var action: String? = null
    var cartItemRelationship: List<CartItemRelationshipItem?>? = null
    var itemPrice: List<ItemPriceItem?>? = null
    var itemTerm: List<ProductOfferingTermDTO>? = null
    var id: String? = null
    var status: String? = null
    var statusReason: List<StatusReasonDTO>? = null
    // Starts with all bits set, and each key read clears its bit, so a bit still set afterwards
    // means that property was absent and takes its default. A duplicate key overwrites the value
    // and leaves the bit cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is stored as null but still clears the bit, which gives the same
          // value the default would.
          product = nullableProductAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          productOffering = nullableProductOfferingDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          action = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          cartItemRelationship =
              nullableListOfNullableCartItemRelationshipItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          itemPrice = nullableListOfNullableItemPriceItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          itemTerm = nullableListOfProductOfferingTermDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          statusReason = nullableListOfStatusReasonDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with its low ten bits cleared, meaning all ten keys appeared. For
    // {"id":"a","quantity":2} only bits 1 and 7 are cleared, mask0 is 0xffffff7d, and the else
    // branch runs.
    return if (mask0 == 0xfffffc00.toInt()) {
      // All parameters were read, so the primary constructor is called directly.
      CartItemDTO(
          product = product,
          quantity = quantity,
          productOffering = productOffering,
          action = action,
          cartItemRelationship = cartItemRelationship,
          itemPrice = itemPrice,
          itemTerm = itemTerm,
          id = id,
          status = status,
          statusReason = statusReason
      )
    } else {
      // Kotlin's synthetic default-arguments constructor takes the ten properties, then an Int
      // mask whose set bits select defaults, then a marker parameter.
      val localConstructor: Constructor<CartItemDTO> = this.constructorRef ?:
          CartItemDTO::class.java.getDeclaredConstructor(
          Product::class.java,
          Int::class.javaObjectType,
          ProductOfferingDto::class.java,
          String::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Absent properties are passed as null placeholders and replaced by their defaults according
      // to mask0. The final null fills the marker slot.
      localConstructor.newInstance(
          product,
          quantity,
          productOffering,
          action,
          cartItemRelationship,
          itemPrice,
          itemTerm,
          id,
          status,
          statusReason,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CartItemDTO?) {
    // Null input is rejected, while wrapping with nullSafe() lets callers write a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are emitted as JSON null or dropped, depending on the writer's
    // serializeNulls setting.
    writer.name("product")
    nullableProductAdapter.toJson(writer, value_.product)

    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)

    writer.name("productOffering")
    nullableProductOfferingDtoAdapter.toJson(writer, value_.productOffering)

    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)

    writer.name("cartItemRelationship")
    nullableListOfNullableCartItemRelationshipItemAdapter.toJson(writer,
        value_.cartItemRelationship)

    writer.name("itemPrice")
    nullableListOfNullableItemPriceItemAdapter.toJson(writer, value_.itemPrice)

    writer.name("itemTerm")
    nullableListOfProductOfferingTermDTOAdapter.toJson(writer, value_.itemTerm)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)

    writer.name("statusReason")
    nullableListOfStatusReasonDTOAdapter.toJson(writer, value_.statusReason)

    writer.endObject()
  }
}
