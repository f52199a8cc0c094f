/*
 * Converts ProductCatalogResponseDTO to and from JSON with Moshi, handing each field to a child
 * adapter that the constructor obtains from the supplied Moshi instance. fromJson reads the
 * object's keys in any order, records each key it sees as a cleared bit in an int mask, and then
 * picks a constructor. If all 15 keys appeared, it calls the primary constructor. Otherwise it
 * calls Kotlin's synthetic defaults constructor, found once by reflection and cached, so absent
 * keys take their declared defaults. toJson writes all 15 fields back in one fixed order.
 */
package com.orange.omnis.library.esim.data.dto

import com.orange.omnis.library.esim.data.dto.shoppingcart.ProductOfferingTermDTO
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types


import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class ProductCatalogResponseDTOJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    JsonAdapter<ProductCatalogResponseDTO?>() {
    /**
     * The index of each name in these options is the branch number used in fromJson, so the order
     * of names here and the order of when branches must change together.
     */
    private val options: JsonReader.Options
    /**
     * One Boolean adapter is shared by isBundle, isSellable and isCustomerVisible; the "isBundle"
     * label passed when creating it is only the field name Moshi uses in error messages.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    /**
     * Shared by every String field (lifecycleStatus, description, productOfferingType, name, id)
     * even though it is labelled "lifecycleStatus".
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableListOfProductOfferingPriceItemDTOAdapter: JsonAdapter<List<ProductOfferingPriceItemDTO>?>
    private val nullableListOfBundledProductOfferingItemDTOAdapter: JsonAdapter<List<BundledProductOfferingItemDTO>?>
    private val nullableProductOfferingOptionDTOAdapter: JsonAdapter<ProductOfferingOptionDTO?>
    /**
     * Typed as a list of nullable items, so null entries inside a "category" array are read
     * without error.
     */
    private val nullableListOfNullableCategoryItemAdapter: JsonAdapter<List<CategoryItem?>?>
    private val nullableListOfBundledProductCharacteristicItemDTOAdapter: JsonAdapter<List<BundledProductCharacteristicItemDTO>?>
    private val nullableListOfProductOfferingTermDTOAdapter: JsonAdapter<List<ProductOfferingTermDTO>?>
    private val nullableListOfProdSpecCharValueUseItemDTOAdapter: JsonAdapter<List<ProdSpecCharValueUseItemDTO>?>

    @Volatile
    private var constructorRef: Constructor<ProductCatalogResponseDTO>? = null

    init {
        options = JsonReader.Options.of(
            "isBundle",
            "lifecycleStatus",
            "isSellable",
            "description",
            "productOfferingPrice",
            "productOfferingType",
            "bundledProductOffering",
            "name",
            "id",
            "productOfferingOption",
            "category",
            "isCustomerVisible",
            "bundledProductCharacteristic",
            "productOfferingTerm",
            "prodSpecCharValueUse"
        )
        // javaObjectType asks for java.lang.Boolean rather than the primitive boolean, so a JSON
        // null can come back as null.
        nullableBooleanAdapter =
            moshi.adapter(
                Boolean::class.javaObjectType,
                emptySet(), "isBundle"
            )
        nullableStringAdapter =
            moshi.adapter(
                String::class.java,
                emptySet(), "lifecycleStatus"
            )
        // Types.newParameterizedType builds the runtime type List<ProductOfferingPriceItemDTO>, so
        // Moshi returns a collection adapter whose items go through that DTO's adapter.
        nullableListOfProductOfferingPriceItemDTOAdapter =
            moshi.adapter(
                Types.newParameterizedType(
                    MutableList::class.java,
                    ProductOfferingPriceItemDTO::class.java
                ), emptySet(), "productOfferingPrice"
            )
        nullableListOfBundledProductOfferingItemDTOAdapter =
            moshi.adapter(
                Types.newParameterizedType(
                    MutableList::class.java,
                    BundledProductOfferingItemDTO::class.java
                ), emptySet(), "bundledProductOffering"
            )
        // Unlike the neighbouring fields, productOfferingOption is one nested object rather than a
        // list.
        nullableProductOfferingOptionDTOAdapter =
            moshi.adapter(
                ProductOfferingOptionDTO::class.java,
                emptySet(), "productOfferingOption"
            )
        nullableListOfNullableCategoryItemAdapter =
            moshi.adapter(
                Types.newParameterizedType(
                    MutableList::class.java,
                    CategoryItem::class.java
                ), emptySet(), "category"
            )
        nullableListOfBundledProductCharacteristicItemDTOAdapter =
            moshi.adapter(
                Types.newParameterizedType(
                    MutableList::class.java,
                    BundledProductCharacteristicItemDTO::class.java
                ), emptySet(), "bundledProductCharacteristic"
            )
        nullableListOfProductOfferingTermDTOAdapter =
            moshi.adapter(
                Types.newParameterizedType(
                    MutableList::class.java,
                    ProductOfferingTermDTO::class.java
                ), emptySet(), "productOfferingTerm"
            )
        nullableListOfProdSpecCharValueUseItemDTOAdapter =
            moshi.adapter(
                Types.newParameterizedType(
                    MutableList::class.java,
                    ProdSpecCharValueUseItemDTO::class.java
                ), emptySet(), "prodSpecCharValueUse"
            )
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ProductCatalogResponseDTO {
        // Each local starts as null, so a key that is absent and a key given as JSON null both end
        // up null here; only mask0 tells the two cases apart.
        var isBundle: Boolean? = null
        var lifecycleStatus: String? = null
        var isSellable: Boolean? = null
        var description: String? = null
        var productOfferingPrice: List<ProductOfferingPriceItemDTO>? = null
        var productOfferingType: String? = null
        var bundledProductOffering: List<BundledProductOfferingItemDTO>? = null
        var name: String? = null
        var id: String? = null
        var productOfferingOption: ProductOfferingOptionDTO? = null
        var category: List<CategoryItem?>? = null
        var isCustomerVisible: Boolean? = null
        var bundledProductCharacteristic: List<BundledProductCharacteristicItemDTO>? = null
        var productOfferingTerm: List<ProductOfferingTermDTO>? = null
        var prodSpecCharValueUse: List<ProdSpecCharValueUseItemDTO>? = null
        // mask0 starts with all 32 bits set; bit n (0x1 << n) belongs to the option at index n and
        // is cleared when that key is read, even if its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    isBundle = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 0 means "isBundle was given", so the defaults constructor will
                    // not replace it with its default value.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    lifecycleStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    isSellable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // If a key appears twice, the later value overwrites the earlier one and the
                    // bit simply stays cleared.
                    productOfferingPrice =
                        nullableListOfProductOfferingPriceItemDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    productOfferingType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    bundledProductOffering =
                        nullableListOfBundledProductOfferingItemDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    productOfferingOption =
                        nullableProductOfferingOptionDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // A null entry inside the array is kept as a null item in the resulting list.
                    category = nullableListOfNullableCategoryItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    isCustomerVisible = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    bundledProductCharacteristic =
                        nullableListOfBundledProductCharacteristicItemDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    productOfferingTerm = nullableListOfProductOfferingTermDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    prodSpecCharValueUse =
                        nullableListOfProdSpecCharValueUseItemDTOAdapter.fromJson(reader)
                    // 0x4000 is bit 14, the last of the 15 fields, so bits 15 to 31 are never
                    // cleared.
                    mask0 = mask0 and 0x4000.inv()
                }
                -1 -> {
                    // After -1 the unknown name has not been consumed, so both the name and its
                    // value are skipped to keep the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject checks that the closing brace follows the last key.
        reader.endObject()
        // All properties present: use the primary constructor, otherwise the synthetic defaults constructor
        if (mask0 == (0xffff8000).toInt()) {
            // With all 15 bits cleared, mask0 is 0xFFFFFFFF with its low 15 bits zeroed, which is
            // 0xFFFF8000; for example, a body missing only "id" leaves 0x100 set and takes the
            // else branch instead.
            return ProductCatalogResponseDTO(
                isBundle = isBundle,
                lifecycleStatus = lifecycleStatus,
                isSellable = isSellable,
                description = description,
                productOfferingPrice = productOfferingPrice,
                productOfferingType = productOfferingType,
                bundledProductOffering = bundledProductOffering,
                name = name,
                id = id,
                productOfferingOption = productOfferingOption,
                category = category as List<CategoryItem>?,
                isCustomerVisible = isCustomerVisible,
                bundledProductCharacteristic = bundledProductCharacteristic,
                productOfferingTerm = productOfferingTerm,
                prodSpecCharValueUse = prodSpecCharValueUse
            )
        } else {
            // The reflected constructor can only be typed as
            // Constructor<ProductCatalogResponseDTO>, hence the suppressed unchecked-cast warning.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<ProductCatalogResponseDTO>? = constructorRef
            // Reading the volatile field once into a local avoids a second read that could see a
            // different value.
            if (localConstructor == null) {
                // The parameter list must match the synthetic constructor exactly: the 15 field
                // types in declaration order, then the int mask, then the
                // DEFAULT_CONSTRUCTOR_MARKER type; getDeclaredConstructor throws
                // NoSuchMethodException if they differ.
                localConstructor = ProductCatalogResponseDTO::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, List::class.java, String::class.java, List::class.java,
                    String::class.java, String::class.java, ProductOfferingOptionDTO::class.java,
                    List::class.java, Boolean::class.javaObjectType, List::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Each argument whose mask bit is still set is replaced by that parameter's declared
            // default, so a field given as explicit null stays null while an absent field gets its
            // default.
            val result = localConstructor!!.newInstance(
                isBundle,
                lifecycleStatus,
                isSellable,
                description,
                productOfferingPrice,
                productOfferingType,
                bundledProductOffering,
                name,
                id,
                productOfferingOption,
                category,
                isCustomerVisible,
                bundledProductCharacteristic,
                productOfferingTerm,
                prodSpecCharValueUse,
                mask0,
                null
            )
            // newInstance wraps any exception thrown by the constructor in an
            // InvocationTargetException.
            return result
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ProductCatalogResponseDTO?) {
        // This adapter does not accept null values; wrapping it with nullSafe() makes null become
        // a JSON null instead of this exception.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including null ones, in the same order as the options list; each
        // value goes through the same child adapter used for reading.
        writer.beginObject()
        writer.name("isBundle")
        nullableBooleanAdapter.toJson(writer, value_.isBundle)
        writer.name("lifecycleStatus")
        nullableStringAdapter.toJson(writer, value_.lifecycleStatus)
        writer.name("isSellable")
        nullableBooleanAdapter.toJson(writer, value_.isSellable)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("productOfferingPrice")
        nullableListOfProductOfferingPriceItemDTOAdapter.toJson(writer, value_.productOfferingPrice)
        writer.name("productOfferingType")
        nullableStringAdapter.toJson(writer, value_.productOfferingType)
        writer.name("bundledProductOffering")
        nullableListOfBundledProductOfferingItemDTOAdapter.toJson(
            writer,
            value_.bundledProductOffering
        )
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("productOfferingOption")
        nullableProductOfferingOptionDTOAdapter.toJson(writer, value_.productOfferingOption)
        writer.name("category")
        nullableListOfNullableCategoryItemAdapter.toJson(writer, value_.category)
        writer.name("isCustomerVisible")
        nullableBooleanAdapter.toJson(writer, value_.isCustomerVisible)
        writer.name("bundledProductCharacteristic")
        nullableListOfBundledProductCharacteristicItemDTOAdapter.toJson(
            writer,
            value_.bundledProductCharacteristic
        )
        writer.name("productOfferingTerm")
        nullableListOfProductOfferingTermDTOAdapter.toJson(writer, value_.productOfferingTerm)
        writer.name("prodSpecCharValueUse")
        nullableListOfProdSpecCharValueUseItemDTOAdapter.toJson(writer, value_.prodSpecCharValueUse)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 25 for the class
        // name and 1 for ")".
        val result = StringBuilder(47)
        result.append("GeneratedJsonAdapter(").append("ProductCatalogResponseDTO")
            .append(')')
        return result.toString()
    }
}
