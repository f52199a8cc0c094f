/*
 * Converts QueryStockLevelItemItem to and from JSON, passing each field to a Moshi adapter fetched
 * once at construction. fromJson keeps each value in a local and tracks which keys it has seen in
 * a bit mask. If all six keys appeared, it calls the constructor directly. Otherwise it passes the
 * mask to a defaults constructor, found by reflection and cached in constructorRef. toJson writes
 * all six names in a fixed order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNUSED_ANONYMOUS_PARAMETER")
public class QueryStockLevelItemItemJsonAdapter(moshi: Moshi) : JsonAdapter<QueryStockLevelItemItem>() {
    /**
     * Key order fixes the indexes that selectName returns, from 0 for quantity to 5 for place, and
     * the when branches in fromJson rely on these indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quantity", "resource", "@type", "stockItem", "id", "place")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "quantity")

    private val nullableListOfResourceItemAdapter: JsonAdapter<List<ResourceItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ResourceItem::class.java), emptySet<Annotation>(), "resource")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "type")

    private val nullableStockItemDTOAdapter: JsonAdapter<StockItemDTO?> = moshi.adapter(StockItemDTO::class.java, emptySet<Annotation>(), "stockItem")

    private val nullablePlaceDTOAdapter: JsonAdapter<PlaceDTO?> = moshi.adapter(PlaceDTO::class.java, emptySet<Annotation>(), "place")

    @Volatile
    private var constructorRef: Constructor<QueryStockLevelItemItem>? = null

    override fun fromJson(reader: JsonReader): QueryStockLevelItemItem {
        // All bits start set, and each key read clears its own bit (1, 2, 4, 8, 16, 32), so a bit
        // still set marks an absent key.
        var mask0 = -1
        var quantity: Int? = null
        var resource: List<ResourceItem>? = null
        var type: String? = null
        var stockItem: StockItemDTO? = null
        var id: String? = null
        var place: PlaceDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value are consumed so the reader stays positioned at
                    // the next key.
                    reader.skipValue()
                }
                0 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so a present null counts
                    // as given, not missing.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    resource = nullableListOfResourceItemAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    stockItem = nullableStockItemDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    place = nullablePlaceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with its six low bits cleared, meaning every key was seen. A repeated
        // key just overwrites its local and clears the same bit again.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            // All properties were present, call the constructor directly.
            return QueryStockLevelItemItem(
                quantity = quantity,
                resource = resource,
                type = type,
                stockItem = stockItem,
                id = id,
                place = place
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor = this.constructorRef ?:
                QueryStockLevelItemItem::class.java.getDeclaredConstructor(Int::class.javaObjectType, List::class.java, String::class.java, StockItemDTO::class.java, String::class.java, PlaceDTO::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The signature is the six property types, then the int mask and the marker.
                    // Caching it spares later calls the reflective lookup.
                    this.constructorRef = it
                }
            // Example: with only quantity and id present, mask0 is 0xFFFFFFEE, leaving bits 2, 4,
            // 8 and 32 set, so resource, type, stockItem and place take their defaults.
            return localConstructor.newInstance(
                quantity,
                resource,
                type,
                stockItem,
                id,
                place,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: QueryStockLevelItemItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are written too. Whether a name with a null value reaches the output depends
        // on the writer's serializeNulls setting.
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)

        writer.name("resource")
        nullableListOfResourceItemAdapter.toJson(writer, value_.resource)

        writer.name("@type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("stockItem")
        nullableStockItemDTOAdapter.toJson(writer, value_.stockItem)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("place")
        nullablePlaceDTOAdapter.toJson(writer, value_.place)

        writer.endObject()
    }

    /**
     * 45 is the exact length of the text: 21 for the prefix, 23 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("QueryStockLevelItemItem").append(')')
    }
}
