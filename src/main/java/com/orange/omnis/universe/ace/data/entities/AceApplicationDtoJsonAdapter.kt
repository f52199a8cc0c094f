/*
 * Converts AceApplicationDto to and from a JSON object using Moshi. fromJson reads keys in any
 * order into local variables, then builds the DTO once the object closes. id and title must be
 * present and non-null, while the other six may be absent or null. toJson writes all eight keys in
 * declaration order, passing each value to adapters fetched once from the Moshi instance when the
 * object is built.
 */
package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AceApplicationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AceApplicationDto>() {
    /**
     * Each name's position in this list is the number the when branches in fromJson test, so
     * reordering the list without renumbering those branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "version", "publisher",
        "launchLink", "title", "descriptionR", "links", "pictures")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "version")

    private val nullableListOfAceLinkDtoAdapter: JsonAdapter<List<AceLinkDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AceLinkDto::class.java),
        emptySet(), "links")

    private val nullableListOfAcePictureDtoAdapter: JsonAdapter<List<AcePictureDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AcePictureDto::class.java),
        emptySet(), "pictures")

    override fun toString(): String = "GeneratedJsonAdapter(AceApplicationDto)"

    override fun fromJson(reader: JsonReader): AceApplicationDto {
        // Every local starts null, so after the loop a null id or title means that key never
        // appeared.
        var id: String? = null
        var version: String? = null
        var publisher: String? = null
        var launchLink: String? = null
        var title: String? = null
        var descriptionR: String? = null
        var links: List<AceLinkDto>? = null
        var pictures: List<AcePictureDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for a name not in the list; a repeated
            // key overwrites the value read earlier.
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here with unexpectedNull, while a missing id
                // is only caught after the loop by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> version = nullableStringAdapter.fromJson(reader)
                2 -> publisher = nullableStringAdapter.fromJson(reader)
                3 -> launchLink = nullableStringAdapter.fromJson(reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                5 -> descriptionR = nullableStringAdapter.fromJson(reader)
                6 -> links = nullableListOfAceLinkDtoAdapter.fromJson(reader)
                7 -> pictures = nullableListOfAcePictureDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the next pass starts at the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","title":"T","extra":1} yields id "a", title "T" and null for the
        // other six fields, while {"title":"T"} throws for the missing id.
        return AceApplicationDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                version = version,
                publisher = publisher,
                launchLink = launchLink,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                descriptionR = descriptionR,
                links = links,
                pictures = pictures
        )
    }

    override fun toJson(writer: JsonWriter, value_: AceApplicationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("version")
        // Null optional values go to the writer as JSON null; the writer's null setting decides
        // whether the key is kept.
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("publisher")
        nullableStringAdapter.toJson(writer, value_.publisher)
        writer.name("launchLink")
        nullableStringAdapter.toJson(writer, value_.launchLink)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("descriptionR")
        nullableStringAdapter.toJson(writer, value_.descriptionR)
        writer.name("links")
        nullableListOfAceLinkDtoAdapter.toJson(writer, value_.links)
        writer.name("pictures")
        nullableListOfAcePictureDtoAdapter.toJson(writer, value_.pictures)
        writer.endObject()
    }
}
