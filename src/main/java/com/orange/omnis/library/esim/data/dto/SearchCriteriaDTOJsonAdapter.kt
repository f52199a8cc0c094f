/*
 * Converts between JSON objects and SearchCriteriaDTO using Moshi. fromJson reads the object's
 * keys once and hands each known key to the adapter for that field's type. It records in a bit
 * mask which of the five keys appeared, then builds the DTO with the primary constructor if all
 * five were seen, or with a reflective constructor that fills the missing fields from the class
 * defaults. toJson writes the five keys in a fixed order through the same adapters. The field
 * adapters and the cached constructor come from the Moshi instance passed in and are reused on
 * every call.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchCriteriaDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchCriteriaDTO>() {
    /**
     * The order of these strings sets the indexes that selectName returns below (0 is quantity
     * through 4 is resource), so reordering them means renumbering the when branches and their
     * mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "quantity",
        "@type",
        "stockItem",
        "place",
        "resource"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "quantity"
    )

    private val nullableStockItemDTOAdapter: JsonAdapter<StockItemDTO?> = moshi.adapter(
        StockItemDTO::class.java,
        emptySet(),
        "stockItem"
    )

    private val nullablePlaceDTOAdapter: JsonAdapter<PlaceDTO?> = moshi.adapter(
        PlaceDTO::class.java,
        emptySet(),
        "place"
    )

    private val nullableResourceItemAdapter: JsonAdapter<ResourceItem?> = moshi.adapter(
        ResourceItem::class.java,
        emptySet(),
        "resource"
    )

    @Volatile
    private var constructorRef: Constructor<SearchCriteriaDTO>? = null

    override fun fromJson(reader: JsonReader): SearchCriteriaDTO {
        var quantity: String? = null
        var type: String? = null
        var stockItem: StockItemDTO? = null
        var place: PlaceDTO? = null
        var resource: ResourceItem? = null

        // Bit i stays set until the key at index i is read. A JSON null still clears the bit, so
        // an explicit null counts as present, and a repeated key overwrites the earlier value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    quantity = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    stockItem = nullableStockItemDTOAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    place = nullablePlaceDTOAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    resource = nullableResourceItemAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // selectName returns -1 for any key not in options, and both the name and its
                    // whole value are skipped, so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFE0 has only the low five bits cleared, which means every one of the five keys
        // was read.
        return if (mask == 0xFFFFFFE0.toInt()) {
            SearchCriteriaDTO(
                quantity = quantity,
                type = type,
                stockItem = stockItem,
                place = place,
                resource = resource
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor, looked up once
            var constructor: Constructor<SearchCriteriaDTO>? = constructorRef
            if (constructor == null) {
                // Kotlin's defaults constructor takes the five fields, then the mask, in which a
                // set bit means the default is used, then a marker that is passed as null. For
                // example, if only quantity and place are read, the mask is 0xFFFFFFF6, so @type,
                // stockItem and resource take their defaults.
                constructor = SearchCriteriaDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    StockItemDTO::class.java,
                    PlaceDTO::class.java,
                    ResourceItem::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = constructor
            }
            constructor!!.newInstance(
                quantity,
                type,
                stockItem,
                place,
                resource,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchCriteriaDTO?) {
        // A null DTO is rejected here, while null fields inside a DTO are passed on to their field
        // adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value.quantity)
        writer.name("@type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("stockItem")
        nullableStockItemDTOAdapter.toJson(writer, value.stockItem)
        writer.name("place")
        nullablePlaceDTOAdapter.toJson(writer, value.place)
        writer.name("resource")
        nullableResourceItemAdapter.toJson(writer, value.resource)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchCriteriaDTO)"
    }
}
