/*
 * Reads and writes Article JSON with Moshi. Unknown keys are skipped, title must be present and
 * non-null, and descriptionR may be absent or null. Since neither property has a default, every
 * successful parse calls the primary constructor directly.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ArticleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Article>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "descriptionR")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "descriptionR")

    override fun fromJson(reader: JsonReader): Article {
        var titleName: String? = null
        var descriptionRName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for title fails here at once; a later duplicate key
                // overwrites an earlier value.
                0 -> titleName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> descriptionRName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A title that never appeared fails only after the whole object has been read; for
        // example, {"descriptionR":"x"} throws a missing property error.
        return Article(
            titleName ?: throw Util.missingProperty("title", "title", reader),
            descriptionRName
        )
    }

    /**
     * Writes both keys in a fixed order, handing a null descriptionR to the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Article?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("descriptionR")
        nullableStringAdapter.toJson(writer, value_.descriptionR)
        writer.endObject()
    }

    override fun toString(): String {
        // 29 is the exact length of GeneratedJsonAdapter(Article).
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Article").append(')')
        }
    }
}
