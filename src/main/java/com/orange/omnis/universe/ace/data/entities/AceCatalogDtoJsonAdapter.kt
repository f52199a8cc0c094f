package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for AceCatalogDto: "name" is required and non-null, "items" may be absent or null,
 * and unknown properties are skipped.
 */
class AceCatalogDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AceCatalogDto>() {

    /**
     * The options of the JSON document.
     */
    private val options: JsonReader.Options
    /**
     * The adapter for 'name' value.
     */
    private val stringAdapter: JsonAdapter<String>
    /**
     * The adapter for 'items' value.
     */
    private val nullableListOfAceCatalogItemDtoAdapter: JsonAdapter<List<AceCatalogItemDto>?>

    init {
        // Names of the JSON properties; their order gives the indexes returned by selectName.
        val arrayOfStringArray = JsonReader.Options.of("name", "items")

        this.options = arrayOfStringArray
            // One String adapter serves "name"; the last argument names the property for error
            // messages.
            val stringAdapter = moshi.adapter<String>(
                String::class.java,
                emptySet(),
                "name"
            )

        this.stringAdapter = stringAdapter
            val nullableListOfAceCatalogItemDtoAdapter =
                    moshi.adapter<List<AceCatalogItemDto>?>(
                Types.newParameterizedType(List::class.java, AceCatalogItemDto::class.java),
                emptySet(),
                "items"
            )

        this.nullableListOfAceCatalogItemDtoAdapter = nullableListOfAceCatalogItemDtoAdapter
    }

    /**
     * Reads one JSON object; a property appearing twice keeps its last value, and a missing
     * "items" yields null rather than an empty list.
     */
    override fun fromJson(reader: JsonReader): AceCatalogDto {

        reader.beginObject()

        var nameInt: String? = null
        var itemsInt: List<AceCatalogItemDto>? = null

        // Iterate over each incoming property.
        while (reader.hasNext()) {
            /*
            When a JSON property is recognized, assign the value from JSON to its corresponding
            class prop variable defined above.
            */
            when (reader.selectName(options)) {
                // Received property whose name is determined in [options][0].
                0 -> {
                    nameInt = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for "name" fails here, at the property, instead of
                    // later as a missing value.
                    if (nameInt == null) throw Util.unexpectedNull("name", "name", reader)
                }
                    // Same as above, [options][1].
                1 -> {
                    itemsInt = this.nullableListOfAceCatalogItemDtoAdapter.fromJson(reader)

                }
                // Unrecognized property, skip its name and value.
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // All JSON props iterated at this point.
        reader.endObject()

        // Covers the case where "name" never appeared in the object at all.
        if (nameInt == null) throw Util.missingProperty("name", "name", reader)

        // Assign variables read from JSON to class props.
        return AceCatalogDto(
                name = nameInt,
                items = itemsInt

        )
    }

    /**
     * Writes every property, including "items" when it is null, so a written object always has
     * both keys.
     */
    override fun toJson(writer: JsonWriter, value: AceCatalogDto?) {

        if (value == null) {
            // This adapter never writes a null object itself; callers needing that must use the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)

        writer.name("items")
        this.nullableListOfAceCatalogItemDtoAdapter.toJson(writer, value.items)

        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for the type name and 1 for
        // the closing parenthesis.
        return StringBuilder(35)
                .append("GeneratedJsonAdapter(")
            .append("AceCatalogDto")
                .append(')')
                .toString()
    }
}
