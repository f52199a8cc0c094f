/*
 * Converts ProductOfferingTermDTO to and from JSON, with every property required. fromJson fails
 * as soon as a key carries null. After the object ends, it fails for any key that never appeared;
 * otherwise it calls the constructor directly, so no defaults constructor is cached. toJson writes
 * id, duration and name in that order.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductOfferingTermDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductOfferingTermDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "duration", "name")
    /**
     * A non-null String adapter shared by id and name; duration gets its own adapter for
     * DurationDTO.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val durationDTOAdapter: JsonAdapter<DurationDTO> = moshi.adapter(DurationDTO::class.java,
            emptySet(), "duration")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductOfferingTermDTO)"
    }

    override fun fromJson(reader: JsonReader): ProductOfferingTermDTO {
        reader.beginObject()
        var id: String? = null
        var duration: DurationDTO? = null
        var name: String? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped; a repeated key replaces the earlier value and is checked
            // for null again.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, and the error names both the
                    // property and the JSON key.
                    id ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    duration = durationDTOAdapter.fromJson(reader)
                    duration ?: throw Util.unexpectedNull("duration", "duration", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    name ?: throw Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its variable null, and the missingProperty throw
        // reports it. The checks run in argument order, so when several keys are missing, id is
        // reported first.
        val result = ProductOfferingTermDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader))
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ProductOfferingTermDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("duration")
        durationDTOAdapter.toJson(writer, value_.duration)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
