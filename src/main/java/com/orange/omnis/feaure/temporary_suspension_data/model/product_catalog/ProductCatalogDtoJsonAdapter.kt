/*
 * Converts between JSON objects and ProductCatalogDto using Moshi. Reading walks the object's keys
 * and matches each against a fixed option list. It decodes each value with a delegate adapter
 * built once from the Moshi instance, and records in a bit mask which defaulted properties were
 * seen. The mask then picks either the primary constructor or the Kotlin defaults constructor,
 * which is looked up by reflection and cached in a volatile field. Writing emits all eleven keys
 * in declaration order through the same delegate adapters.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductCatalogDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProductCatalogDto>() {
  /**
   * Capacity 39 is the exact length of the result: 21 characters of prefix, 17 of class name and
   * one closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductCatalogDto").append(')')
  }

  /**
   * The position of each name here is the index selectName returns. This order must therefore
   * match the when branches in fromJson, from 0 for isBundle through 10 for isCustomerVisible.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isBundle", "productOfferingType",
      "bundledProductOffering", "lifecycleStatus", "name", "isSellable", "description", "id",
      "productOfferingOption", "category", "isCustomerVisible")

  /**
   * Uses the boxed Boolean class so a JSON null can be decoded. One instance serves isBundle,
   * isSellable and isCustomerVisible.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBundle")

  /**
   * Shared by all five String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "productOfferingType")

  private val nullableListOfBundledProductOfferingItemDtoAdapter:
      JsonAdapter<List<BundledProductOfferingItemDto>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
      BundledProductOfferingItemDto::class.java), emptySet(), "bundledProductOffering")

  private val nullableProductOfferingOptionDtoAdapter: JsonAdapter<ProductOfferingOptionDto?> =
      moshi.adapter(ProductOfferingOptionDto::class.java, emptySet(), "productOfferingOption")

  private val nullableListOfNullableCategoryItemDtoAdapter:
      JsonAdapter<List<CategoryItemDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CategoryItemDto::class.java), emptySet(), "category")

  public override fun fromJson(reader: JsonReader): ProductCatalogDto {
    var isBundle: Boolean? = null
    var productOfferingType: String? = null
    var bundledProductOffering: List<BundledProductOfferingItemDto>? = null
    var lifecycleStatus: String? = null
    var name: String? = null
    var isSellable: Boolean? = null
    var description: String? = null
    var id: String? = null
    var productOfferingOption: ProductOfferingOptionDto? = null
    var category: List<CategoryItemDto>? = null
    var isCustomerVisible: Boolean? = null
    // Starts with every bit set. Reading a key clears bit i for parameter i, so a cleared bit
    // means the value came from JSON, even when that value is an explicit null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // For an unknown key, both the name and its whole value, nested or not, are skipped.
          // This keeps the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isBundle = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productOfferingType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // No mask bit is cleared here because bundledProductOffering has no default value, so its
        // bit 2 stays set in every case.
        2 -> bundledProductOffering = nullableListOfBundledProductOfferingItemDtoAdapter.fromJson(reader)
        3 -> {
          lifecycleStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isSellable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          productOfferingOption = nullableProductOfferingOptionDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          category = nullableListOfNullableCategoryItemDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          isCustomerVisible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xfffff804 is the mask with bits 0, 1 and 3 to 10 cleared and bit 2 left set. It is reached
    // only when all ten defaulted keys were present, so the primary constructor can be used. With
    // only "id" present, mask0 is 0xffffff7f, and the defaults constructor fills the other
    // defaulted parameters.
    return if (mask0 == 0xfffff804.toInt()) {
      @Suppress("UNCHECKED_CAST")
      ProductCatalogDto(
          isBundle = isBundle,
          productOfferingType = productOfferingType,
          bundledProductOffering = bundledProductOffering,
          lifecycleStatus = lifecycleStatus,
          name = name,
          isSellable = isSellable,
          description = description,
          id = id,
          productOfferingOption = productOfferingOption,
          category = category,
          isCustomerVisible = isCustomerVisible
      )
    } else {
      // Some defaulted properties were absent: use the synthetic defaults constructor, cached after first lookup
      @Suppress("UNCHECKED_CAST")
      (constructorRef ?: ProductCatalogDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java,
          List::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, ProductOfferingOptionDto::class.java,
          List::class.java, Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              // Stores the constructor found so later reads skip the reflective lookup. Two
              // threads reading first at the same time may both look it up, which only repeats
              // work.
              constructorRef = this
          }).newInstance(
          isBundle,
          productOfferingType,
          bundledProductOffering,
          lifecycleStatus,
          name,
          isSellable,
          description,
          id,
          productOfferingOption,
          category,
          isCustomerVisible,
          mask0,
          null
      )
    }
  }

  /**
   * Writes the keys in the same order as the options list. Whether null-valued entries appear in
   * the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: ProductCatalogDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isBundle")
    nullableBooleanAdapter.toJson(writer, value.isBundle)
    writer.name("productOfferingType")
    nullableStringAdapter.toJson(writer, value.productOfferingType)
    writer.name("bundledProductOffering")
    nullableListOfBundledProductOfferingItemDtoAdapter.toJson(writer, value.bundledProductOffering)
    writer.name("lifecycleStatus")
    nullableStringAdapter.toJson(writer, value.lifecycleStatus)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("isSellable")
    nullableBooleanAdapter.toJson(writer, value.isSellable)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("productOfferingOption")
    nullableProductOfferingOptionDtoAdapter.toJson(writer, value.productOfferingOption)
    writer.name("category")
    nullableListOfNullableCategoryItemDtoAdapter.toJson(writer, value.category)
    writer.name("isCustomerVisible")
    nullableBooleanAdapter.toJson(writer, value.isCustomerVisible)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<ProductCatalogDto>? = null
}
