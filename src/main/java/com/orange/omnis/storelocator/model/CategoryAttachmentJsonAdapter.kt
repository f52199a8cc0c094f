/*
 * Converts CategoryAttachment to and from a JSON object whose keys are attachmentType and url,
 * both required and non-null. Unknown keys are skipped, and toJson writes both keys in a fixed
 * order.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CategoryAttachmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryAttachment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attachmentType", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "attachmentType")

    override fun fromJson(reader: JsonReader): CategoryAttachment {
        reader.beginObject()
        var attachmentType: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key fails at once, while an absent key is only
                // reported after the object closes.
                0 -> attachmentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attachmentType", "attachmentType", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appeared more than once, the last value read is used; a missing key throws
        // before construction.
        return CategoryAttachment(
            attachmentType = attachmentType ?: throw Util.missingProperty("attachmentType",
                    "attachmentType", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * Null instances are rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryAttachment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachmentType")
        stringAdapter.toJson(writer, value_.attachmentType)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * Returns fixed descriptive text; 40 is only the builder's initial capacity.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CategoryAttachment").append(')') }
}
