/*
 * Converts SpecificationForDto to and from JSON objects for Moshi. fromJson reads keys in any
 * order, maps each known key through options to an index, and hands the value to the adapter for
 * its type. It then checks that every property except description was seen and is non-null. When
 * description was present it calls the primary constructor directly. When description was absent
 * it calls the constructor that applies defaults, which is looked up once and cached in
 * constructorRef. toJson writes all eleven keys in a fixed order.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecificationForDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecificationForDto>() {
  /**
   * Each name's position in this list is its branch number in fromJson, so reordering or inserting
   * a name must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "lifecycleStatus",
      "category", "isBundle", "isSellable", "isCustomerVisible", "productOfferingType",
      "productOfferingPrice", "prodSpecCharValueUse", "name", "description")

  /**
   * Shared by the four non-null String properties: id, lifecycleStatus, productOfferingType and
   * name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The element type is passed explicitly because a List's type argument is not available at
   * runtime.
   */
  private val listOfCategoryDtoAdapter: JsonAdapter<List<CategoryDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryDto::class.java),
      emptySet(), "category")

  /**
   * Reused for all three flags: isBundle, isSellable and isCustomerVisible.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isBundle")

  private val listOfProductOfferingPriceDtoAdapter: JsonAdapter<List<ProductOfferingPriceDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductOfferingPriceDto::class.java), emptySet(), "productOfferingPrice")

  private val listOfProdSpecCharValueUseDtoAdapter:
      JsonAdapter<List<ProdSpecCharValueUseDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProdSpecCharValueUseDto::class.java), emptySet(), "prodSpecCharValueUse")

  /**
   * Same lookup as stringAdapter; the difference lies in fromJson, which keeps a null result here
   * instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Caches the constructor that applies defaults. Volatile makes a cached value visible to other
   * threads, and concurrent first calls may each look it up, with the last write kept.
   */
  @Volatile
  private var constructorRef: Constructor<SpecificationForDto>? = null

  /**
   * The capacity of 41 is the exact length of the result, 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SpecificationForDto").append(')')
  }

  /**
   * Throws JsonDataException through Util when a required key is absent or holds null. A later
   * duplicate of a key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): SpecificationForDto {
    var `id`: String? = null
    var lifecycleStatus: String? = null
    var category: List<CategoryDto>? = null
    var isBundle: Boolean? = null
    var isSellable: Boolean? = null
    var isCustomerVisible: Boolean? = null
    var productOfferingType: String? = null
    var productOfferingPrice: List<ProductOfferingPriceDto>? = null
    var prodSpecCharValueUse: List<ProdSpecCharValueUseDto>? = null
    var name: String? = null
    var description: String? = null
    // Bit mask of parameters that still need their default. It starts with every bit set (-1), and
    // only bit 10, description's position, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys (index -1) are skipped together with their values, so extra fields do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null from the adapter means JSON null, which a non-null property rejects at once,
          // before the missing-key checks at the end.
          `id` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          lifecycleStatus = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("lifecycleStatus", "lifecycleStatus", reader)
        }
        2 -> {
          category = listOfCategoryDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("category", "category", reader)
        }
        3 -> {
          isBundle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBundle",
              "isBundle", reader)
        }
        4 -> {
          isSellable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isSellable", "isSellable", reader)
        }
        5 -> {
          isCustomerVisible = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isCustomerVisible", "isCustomerVisible", reader)
        }
        6 -> {
          productOfferingType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("productOfferingType", "productOfferingType", reader)
        }
        7 -> {
          productOfferingPrice = listOfProductOfferingPriceDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("productOfferingPrice", "productOfferingPrice", reader)
        }
        8 -> {
          prodSpecCharValueUse = listOfProdSpecCharValueUseDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("prodSpecCharValueUse", "prodSpecCharValueUse", reader)
        }
        9 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        10 -> {
          // An explicit null is accepted, and the bit below is cleared even then, so description
          // ends up null rather than taking its default.
          description = nullableStringAdapter.fromJson(reader)
          // 0xfffffbff is -1 with bit 10 (value 1024) cleared, which marks description as
          // supplied.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only when description was read, so no default is needed and the primary
    // constructor applies. Otherwise mask0 is still -1.
    if (mask0 == 0xfffffbff.toInt()) {
      return SpecificationForDto(
        `id` = `id` ?: throw Util.missingProperty("id", "id", reader),
        lifecycleStatus = lifecycleStatus ?:
            throw Util.missingProperty("lifecycleStatus", "lifecycleStatus", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        isBundle = isBundle ?: throw Util.missingProperty("isBundle", "isBundle", reader),
        isSellable = isSellable ?:
            throw Util.missingProperty("isSellable", "isSellable", reader),
        isCustomerVisible = isCustomerVisible ?:
            throw Util.missingProperty("isCustomerVisible", "isCustomerVisible", reader),
        productOfferingType = productOfferingType ?:
            throw Util.missingProperty("productOfferingType", "productOfferingType", reader),
        productOfferingPrice = productOfferingPrice ?:
            throw Util.missingProperty("productOfferingPrice", "productOfferingPrice", reader),
        prodSpecCharValueUse = prodSpecCharValueUse ?:
            throw Util.missingProperty("prodSpecCharValueUse", "prodSpecCharValueUse", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description
      )
    }
    // The parameter types mirror the eleven properties, followed by the Int mask and the marker
    // type that pick out the defaults constructor. The Booleans use the primitive type to match
    // the non-null fields.
    val localConstructor: Constructor<SpecificationForDto> = this.constructorRef ?:
        SpecificationForDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, List::class.java, List::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // With mask0 at -1, the constructor uses description's default instead of the null passed for
    // it. The required properties are still checked first, in declaration order.
    return localConstructor.newInstance(
      `id` ?: throw Util.missingProperty("id", "id", reader),
      lifecycleStatus ?: throw Util.missingProperty("lifecycleStatus", "lifecycleStatus", reader),
      category ?: throw Util.missingProperty("category", "category", reader),
      isBundle ?: throw Util.missingProperty("isBundle", "isBundle", reader),
      isSellable ?: throw Util.missingProperty("isSellable", "isSellable", reader),
      isCustomerVisible ?: throw Util.missingProperty("isCustomerVisible",
          "isCustomerVisible", reader),
      productOfferingType ?: throw Util.missingProperty("productOfferingType",
          "productOfferingType", reader),
      productOfferingPrice ?: throw Util.missingProperty("productOfferingPrice",
          "productOfferingPrice", reader),
      prodSpecCharValueUse ?: throw Util.missingProperty("prodSpecCharValueUse",
          "prodSpecCharValueUse", reader),
      name ?: throw Util.missingProperty("name", "name", reader),
      description,
      mask0,
      null
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: SpecificationForDto?
  ) {
    // A null value fails here rather than being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, each value through the same adapter that fromJson
    // uses, so the output reads back through fromJson.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("lifecycleStatus")
    stringAdapter.toJson(writer, value.lifecycleStatus)
    writer.name("category")
    listOfCategoryDtoAdapter.toJson(writer, value.category)
    writer.name("isBundle")
    booleanAdapter.toJson(writer, value.isBundle)
    writer.name("isSellable")
    booleanAdapter.toJson(writer, value.isSellable)
    writer.name("isCustomerVisible")
    booleanAdapter.toJson(writer, value.isCustomerVisible)
    writer.name("productOfferingType")
    stringAdapter.toJson(writer, value.productOfferingType)
    writer.name("productOfferingPrice")
    listOfProductOfferingPriceDtoAdapter.toJson(writer, value.productOfferingPrice)
    writer.name("prodSpecCharValueUse")
    listOfProdSpecCharValueUseDtoAdapter.toJson(writer, value.prodSpecCharValueUse)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    // description is always passed, even when it is null. Whether a null then appears in the
    // output depends on how the writer handles nulls.
    nullableStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
