/*
 * Converts ProductOfferingDto to and from a JSON object with seven keys. fromJson rejects a
 * missing or null productOfferingType or id, and keeps a bit mask of which of the five optional
 * keys appeared. If all five appeared, it calls the constructor directly. Otherwise it passes the
 * mask to the reflective defaults constructor cached in constructorRef, and each absent field
 * takes its default of null. toJson writes all seven keys in declaration order.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductOfferingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductOfferingDto>() {

  /**
   * Names follow parameter order, so each optional key's mask bit equals its selectName index:
   * isBundle 0, name 2, description 3, isCustomerVisible 5, category 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isBundle",
      "productOfferingType", "name", "description", "id", "isCustomerVisible", "category")

  /**
   * javaObjectType is the boxed java.lang.Boolean, which the nullable fields need. The constructor
   * lookup below uses the same boxed type so the signature matches.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBundle")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "productOfferingType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableListOfNullableCategoryItemDtoAdapter: JsonAdapter<List<CategoryItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryItemDto::class.java), emptySet(), "category")

  /**
   * Caches the defaults constructor after its first lookup. Being volatile, a value stored by one
   * thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<ProductOfferingDto>? = null

  override fun fromJson(reader: JsonReader): ProductOfferingDto {
    reader.beginObject()

    var isBundle: Boolean? = null
    var productOfferingType: String? = null
    var name: String? = null
    var description: String? = null
    var id: String? = null
    var isCustomerVisible: Boolean? = null
    var category: List<CategoryItemDto>? = null
    // All 32 bits start set. Only bits 0, 2, 3, 5 and 6 can be cleared, one per optional key read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown keys and their values are discarded, so extra JSON fields never cause a
          // failure.
          reader.skipValue()
        }
        0 -> {
          isBundle = nullableBooleanAdapter.fromJson(reader)
          // The bit is cleared even for an explicit null. Because the default is also null, the
          // result is the same either way.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productOfferingType = stringAdapter.fromJson(reader)
          // A JSON null here throws unexpectedNull. An absent key throws missingProperty only
          // after the whole object is read.
          if (productOfferingType == null) {
            throw Util.unexpectedNull("productOfferingType", "productOfferingType", reader)
          }
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        5 -> {
          isCustomerVisible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          category = nullableListOfNullableCategoryItemDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff92 is -1 with bits 0, 2, 3, 5 and 6 cleared (1+4+8+32+64 = 0x6d). For
    // {"productOfferingType":"a","id":"b"}, mask0 stays -1, so the else branch runs and all five
    // optional fields become null.
    return if (mask0 == 0xffffff92.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductOfferingDto(
          isBundle = isBundle,
          productOfferingType = productOfferingType ?: throw Util.missingProperty(
              "productOfferingType", "productOfferingType", reader),
          name = name,
          description = description,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          isCustomerVisible = isCustomerVisible,
          category = category
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (!cache!)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductOfferingDto> =
          this.constructorRef ?: ProductOfferingDto::class.java.getDeclaredConstructor(
              Boolean::class.javaObjectType, String::class.java, String::class.java,
              String::class.java,
              String::class.java, Boolean::class.javaObjectType, List::class.java, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments are mask0 and null for the marker parameter. Set bits make the
      // constructor ignore the passed value and use the default.
      localConstructor.newInstance(
          isBundle,
          productOfferingType ?: throw Util.missingProperty("productOfferingType",
              "productOfferingType", reader),
          name,
          description,
          id ?: throw Util.missingProperty("id", "id", reader),
          isCustomerVisible,
          category,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected at the top level. Null fields still get their key written, subject to
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ProductOfferingDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isBundle")
    nullableBooleanAdapter.toJson(writer, value.isBundle)
    writer.name("productOfferingType")
    stringAdapter.toJson(writer, value.productOfferingType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("isCustomerVisible")
    nullableBooleanAdapter.toJson(writer, value.isCustomerVisible)
    writer.name("category")
    nullableListOfNullableCategoryItemDtoAdapter.toJson(writer, value.category)
    writer.endObject()
  }

  /**
   * 40 is the exact length: 21 for "GeneratedJsonAdapter(", 18 for "ProductOfferingDto" and 1 for
   * ")".
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ProductOfferingDto").append(')')
  }
}
