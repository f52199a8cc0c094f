/*
 * Converts ProductOfferingDTO to and from a JSON object with fifteen keys, using one Moshi adapter
 * per value type, each built once in the constructor. Reading fills one local per key and clears
 * one bit of mask0 for every key it sees. If all fifteen keys were present it calls the plain
 * constructor; otherwise it calls a cached reflective constructor that takes the mask, so absent
 * keys get their default values. Writing emits all fifteen keys in options order. The options
 * list, the when branches, the mask bits and the constructor argument order share one index per
 * property and must be changed together.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class ProductOfferingDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductOfferingDTO>() {
  /**
   * The position in this list is the index selectName returns: 0 is id and 14 is description.
   * Adding or reordering a name means updating its when branch, its mask bit and both constructor
   * calls.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "id",
          "lifecycleStatus",
          "category",
          "isBundle",
          "isSellable",
          "isCustomerVisible",
          "productOfferingType",
          "productOfferingOption",
          "bundledProductCharacteristic",
          "bundledProductOffering",
          "productOfferingPrice",
          "productOfferingTerm",
          "prodSpecCharValueUse",
          "name",
          "description",
      )

  /**
   * One nullable String adapter serves id, lifecycleStatus, productOfferingType, name and
   * description.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The list type is looked up as a parameterized type, so each element is decoded with the
   * CategoryItemDTO adapter. The other list adapters below follow the same pattern.
   */
  private val nullableListOfCategoryItemDTOAdapter:
      JsonAdapter<List<CategoryItemDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          CategoryItemDTO::class.java), emptySet(), "category")

  /**
   * The boxed Boolean type lets a flag be null. This adapter is shared by isBundle, isSellable and
   * isCustomerVisible.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBundle")

  private val nullableProductOfferingOptionDTOAdapter:
      JsonAdapter<ProductOfferingOptionDTO?> =
      moshi.adapter(ProductOfferingOptionDTO::class.java, emptySet(),
          "productOfferingOption")

  private val nullableListOfBundledProductCharacteristicItemDTOAdapter:
      JsonAdapter<List<BundledProductCharacteristicItemDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          BundledProductCharacteristicItemDTO::class.java), emptySet(),
          "bundledProductCharacteristic")

  private val nullableListOfBundledProductOfferingDTOAdapter:
      JsonAdapter<List<BundledProductOfferingDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          BundledProductOfferingDTO::class.java), emptySet(),
          "bundledProductOffering")

  private val nullableListOfProductOfferingPriceDTOAdapter:
      JsonAdapter<List<ProductOfferingPriceDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ProductOfferingPriceDTO::class.java), emptySet(), "productOfferingPrice")

  private val nullableListOfProductOfferingTermDTOAdapter:
      JsonAdapter<List<ProductOfferingTermDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ProductOfferingTermDTO::class.java), emptySet(), "productOfferingTerm")

  private val nullableListOfProductSpecCharValueUseDTOAdapter:
      JsonAdapter<List<ProductSpecCharValueUseDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ProductSpecCharValueUseDTO::class.java), emptySet(), "prodSpecCharValueUse")

  @Volatile
  private var constructorRef: Constructor<ProductOfferingDTO>? = null

  @Throws(IOException::class)
  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): ProductOfferingDTO {
    var id: String? = null
    var lifecycleStatus: String? = null
    var category: List<CategoryItemDTO>? = null
    var isBundle: Boolean? = null
    var isSellable: Boolean? = null
    var isCustomerVisible: Boolean? = null
    var productOfferingType: String? = null
    var productOfferingOption: ProductOfferingOptionDTO? = null
    var bundledProductCharacteristic: List<BundledProductCharacteristicItemDTO>? = null
    var bundledProductOffering: List<BundledProductOfferingDTO>? = null
    var productOfferingPrice: List<ProductOfferingPriceDTO>? = null
    var productOfferingTerm: List<ProductOfferingTermDTO>? = null
    var prodSpecCharValueUse: List<ProductSpecCharValueUseDTO>? = null
    var name: String? = null
    var description: String? = null
    // Starts with every bit set, and reading the key at index i clears bit i. A cleared bit means
    // the key was present, even with an explicit JSON null, and that null then replaces any
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index, or -1 for a name not in options. A repeated key overwrites the
      // earlier value and clears the same bit again.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0, and each later branch clears bit i for its index i; for
          // example, index 8 uses 0xfffffeff.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lifecycleStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          category = nullableListOfCategoryItemDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isBundle = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isSellable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isCustomerVisible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          productOfferingType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          productOfferingOption = nullableProductOfferingOptionDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          bundledProductCharacteristic =
              nullableListOfBundledProductCharacteristicItemDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          bundledProductOffering =
              nullableListOfBundledProductOfferingDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          productOfferingPrice = nullableListOfProductOfferingPriceDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          productOfferingTerm = nullableListOfProductOfferingTermDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          prodSpecCharValueUse = nullableListOfProductSpecCharValueUseDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are discarded without touching the mask, so they never change which
          // defaults apply.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 has bits 0 to 14 cleared, which happens only when all fifteen keys were seen. For
    // example, JSON with only id and name leaves mask0 at 0xffffdffe, so the else branch runs and
    // the thirteen missing properties take their defaults.
    if (mask0 == 0xffff8000.toInt()) {
      // All parameters with reflection defaults are present.
      return ProductOfferingDTO(
          id = id,
          lifecycleStatus = lifecycleStatus,
          category = category,
          isBundle = isBundle,
          isSellable = isSellable,
          isCustomerVisible = isCustomerVisible,
          productOfferingType = productOfferingType,
          productOfferingOption = productOfferingOption,
          bundledProductCharacteristic = bundledProductCharacteristic,
          bundledProductOffering = bundledProductOffering,
          productOfferingPrice = productOfferingPrice,
          productOfferingTerm = productOfferingTerm,
          prodSpecCharValueUse = prodSpecCharValueUse,
          name = name,
          description = description,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductOfferingDTO> = this.constructorRef ?:
          ProductOfferingDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          ProductOfferingOptionDTO::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caches the constructor so later reads that lack keys skip the reflective lookup.
          this.constructorRef = it
      }
      // Arguments follow the declared parameter order, then mask0 and then null for the marker
      // parameter. The set bits of mask0 tell the constructor which parameters take their
      // defaults, and the nulls passed for those parameters are not used.
      return localConstructor.newInstance(
          id,
          lifecycleStatus,
          category,
          isBundle,
          isSellable,
          isCustomerVisible,
          productOfferingType,
          productOfferingOption,
          bundledProductCharacteristic,
          bundledProductOffering,
          productOfferingPrice,
          productOfferingTerm,
          prodSpecCharValueUse,
          name,
          description,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Writes every key in options order even when its value is null. Whether those null entries
   * appear in the output depends on the writer's serializeNulls setting.
   */
  @Suppress("DEPRECATION")
  public override fun toJson(writer: JsonWriter, value_: ProductOfferingDTO?): Unit {
    // Only a non-null DTO is accepted here. The nullable field adapters below handle null fields,
    // not a null object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("lifecycleStatus")
    nullableStringAdapter.toJson(writer, value_.lifecycleStatus)

    writer.name("category")
    nullableListOfCategoryItemDTOAdapter.toJson(writer, value_.category)

    writer.name("isBundle")
    nullableBooleanAdapter.toJson(writer, value_.isBundle)

    writer.name("isSellable")
    nullableBooleanAdapter.toJson(writer, value_.isSellable)

    writer.name("isCustomerVisible")
    nullableBooleanAdapter.toJson(writer, value_.isCustomerVisible)

    writer.name("productOfferingType")
    nullableStringAdapter.toJson(writer, value_.productOfferingType)

    writer.name("productOfferingOption")
    nullableProductOfferingOptionDTOAdapter.toJson(writer, value_.productOfferingOption)

    writer.name("bundledProductCharacteristic")
    nullableListOfBundledProductCharacteristicItemDTOAdapter.toJson(writer,
        value_.bundledProductCharacteristic)

    writer.name("bundledProductOffering")
    nullableListOfBundledProductOfferingDTOAdapter.toJson(writer, value_.bundledProductOffering)

    writer.name("productOfferingPrice")
    nullableListOfProductOfferingPriceDTOAdapter.toJson(writer, value_.productOfferingPrice)

    writer.name("productOfferingTerm")
    nullableListOfProductOfferingTermDTOAdapter.toJson(writer, value_.productOfferingTerm)

    writer.name("prodSpecCharValueUse")
    nullableListOfProductSpecCharValueUseDTOAdapter.toJson(writer, value_.prodSpecCharValueUse)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)

    writer.endObject()
  }

  /**
   * Capacity 40 is the exact length of GeneratedJsonAdapter(ProductOfferingDTO): 21 + 18 + 1
   * characters.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductOfferingDTO").append(')')
  }
}
