/*
 * Reads and writes NumberOfListOrderItems as a JSON object that holds one array under
 * "numberOfListOrderItems". The list adapter is built once from the parameterized type
 * List<ActionItem>, so Moshi keeps the element type that the raw List class would lose. Each
 * element then goes through the adapter Moshi has for ActionItem.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NumberOfListOrderItemsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NumberOfListOrderItems>() {
    /**
     * selectName yields 0 for the one known key and -1 for every other key, which is then skipped
     * along with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numberOfListOrderItems")

    private val listOfActionItemAdapter: JsonAdapter<List<ActionItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ActionItem::class.java), emptySet(), "numberOfListOrderItems")

    override fun toString(): String {
        return "GeneratedJsonAdapter(NumberOfListOrderItems)"
    }

    override fun fromJson(reader: JsonReader): NumberOfListOrderItems {
        reader.beginObject()

        var numberOfListOrderItems: List<ActionItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An array that is present but empty, such as [], is accepted as an empty list;
                // only JSON null throws here.
                0 -> numberOfListOrderItems = listOfActionItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfListOrderItems", "numberOfListOrderItems", reader)
            }
        }
        reader.endObject()
        // An input such as {} never sets the local variable, so this throws a missing-property
        // error.
        return NumberOfListOrderItems(
                    numberOfListOrderItems = numberOfListOrderItems ?: throw Util.missingProperty("numberOfListOrderItems", "numberOfListOrderItems", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: NumberOfListOrderItems?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numberOfListOrderItems")
        listOfActionItemAdapter.toJson(writer, value.numberOfListOrderItems)
        writer.endObject()
    }
}
