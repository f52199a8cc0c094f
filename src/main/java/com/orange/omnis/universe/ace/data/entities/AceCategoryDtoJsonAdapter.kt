package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for AceCategoryDto: "id" and "title" are required and non-null, while "type",
 * "items" and "pictures" are optional.
 */
class AceCategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AceCategoryDto>() {

    /**
     * The options of the JSON document.
     */
    private val options: JsonReader.Options
    /**
     * The adapter for 'id' and 'title' values.
     */
    private val stringAdapter: JsonAdapter<String>
    /**
     * The adapter for 'type' value.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    /**
     * The adapter for 'items' value.
     */
    private val nullableListOfAceCatalogItemDtoAdapter: JsonAdapter<List<AceCatalogItemDto>?>
    /**
     * The adapter for 'pictures' value.
     */
    private val nullableListOfAcePictureDtoAdapter: JsonAdapter<List<AcePictureDto>?>

    init {
        // Names of the JSON properties; their order gives the indexes returned by selectName.
        val arrayOfStringArray = JsonReader.Options.of(
            "id",
                "type",
                "title",
                "items",
                "pictures"
        )

        this.options = arrayOfStringArray
            // This single non-null String adapter is shared by "id" and "title", since both have
            // the same type and rule.
            val stringAdapter = moshi.adapter<String>(
                String::class.java,
                emptySet(),
                "id"
            )

        this.stringAdapter = stringAdapter
            val nullableStringAdapter =
                    moshi.adapter<String?>(
                String::class.java,
                emptySet(),
                "type"
            )

        this.nullableStringAdapter = nullableStringAdapter
            val nullableListOfAceCatalogItemDtoAdapter =
                    moshi.adapter<List<AceCatalogItemDto>?>(
                Types.newParameterizedType(List::class.java, AceCatalogItemDto::class.java),
                emptySet(),
                "items"
            )

        this.nullableListOfAceCatalogItemDtoAdapter = nullableListOfAceCatalogItemDtoAdapter
            val nullableListOfAcePictureDtoAdapter =
                    moshi.adapter<List<AcePictureDto>?>(
                Types.newParameterizedType(List::class.java, AcePictureDto::class.java),
                emptySet(),
                "pictures"
            )

        this.nullableListOfAcePictureDtoAdapter = nullableListOfAcePictureDtoAdapter
    }

    /**
     * Required fields are checked twice: once when an explicit null is read, and once after the
     * object ends for keys that never appeared.
     */
    override fun fromJson(reader: JsonReader): AceCategoryDto {

        reader.beginObject()

        var idInt: String? = null
        var typeInt: String? = null
        var titleInt: String? = null
        var itemsInt: List<AceCatalogItemDto>? = null
        var picturesInt: List<AcePictureDto>? = null

        // Iterate over each incoming property.
        while (reader.hasNext()) {
            /*
            When a JSON property is recognized, assign the value from JSON to its corresponding
            class prop variable defined above.
            */
            when (reader.selectName(options)) {
                // Received property whose name is determined in [options][0].
                0 -> {
                    idInt = this.stringAdapter.fromJson(reader)
                    // An explicit null "id" fails immediately at the property rather than being
                    // treated as absent.
                    if (idInt == null) throw Util.unexpectedNull("id", "id", reader)
                }
                    // Same as above, [options][1].
                1 -> {
                    typeInt = this.nullableStringAdapter.fromJson(reader)

                }
                // Same as above, [options][2].
                2 -> {
                    titleInt = this.stringAdapter.fromJson(reader)
                    // Same rule as "id": a null title is rejected where it is read.
                    if (titleInt == null) throw Util.unexpectedNull("title", "title", reader)
                }
                    // Same as above, [options][3].
                3 -> {
                    // Each element is parsed by the item adapter, which may itself contain
                    // categories, so the nesting depth follows the input.
                    itemsInt = this.nullableListOfAceCatalogItemDtoAdapter.fromJson(reader)

                }
                    // Same as above, [options][4].
                4 -> {
                    picturesInt = this.nullableListOfAcePictureDtoAdapter.fromJson(reader)

                }
                // Unrecognized property, skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // All JSON props iterated at this point.
        reader.endObject()

        // Checked before "title", so an object missing both reports the "id" failure first.
        if (idInt == null) throw Util.missingProperty("id", "id", reader)

        if (titleInt == null) throw Util.missingProperty("title", "title", reader)

        // Assign variables read from JSON to class props.
        return AceCategoryDto(
                id = idInt,
                type = typeInt,
                title = titleInt,
                items = itemsInt,
                pictures = picturesInt

        )
    }

    override fun toJson(writer: JsonWriter, value: AceCategoryDto?) {

        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Properties are written in declaration order, with nullable ones emitted as explicit
        // nulls.
        writer.beginObject()

        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)

        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value.type)

        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)

        writer.name("items")
        this.nullableListOfAceCatalogItemDtoAdapter.toJson(writer, value.items)

        writer.name("pictures")
        this.nullableListOfAcePictureDtoAdapter.toJson(writer, value.pictures)

        writer.endObject()
    }

    override fun toString(): String {
        // 36 is 21 characters for the prefix, 14 for "AceCategoryDto" and 1 for the closing
        // parenthesis.
        return StringBuilder(36)
                .append("GeneratedJsonAdapter(")
            .append("AceCategoryDto")
                .append(')')
                .toString()
    }
}
