/*
 * Maps AceArticleDto to and from a JSON object through Moshi. Reading walks the object's names,
 * stores each known value in a nullable local and skips unknown names. After endObject it checks
 * that id and title were found. Writing emits the seven keys in a fixed order, reusing the string,
 * nullable string and list adapters created in the constructor.
 */
package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AceArticleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AceArticleDto>() {
    /**
     * The when branches in fromJson depend on this order: index 0 is id and index 6 is pictures.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "descriptionR",
        "descriptionS", "descriptionP", "links", "pictures")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "descriptionR")

    private val nullableListOfAceLinkDtoAdapter: JsonAdapter<List<AceLinkDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AceLinkDto::class.java),
        emptySet(), "links")

    private val nullableListOfAcePictureDtoAdapter: JsonAdapter<List<AcePictureDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AcePictureDto::class.java),
        emptySet(), "pictures")

    override fun toString(): String = "GeneratedJsonAdapter(AceArticleDto)"

    override fun fromJson(reader: JsonReader): AceArticleDto {
        // These locals stay null until their key is read, which is how absent keys are detected
        // after the loop.
        var id: String? = null
        var title: String? = null
        var descriptionR: String? = null
        var descriptionS: String? = null
        var descriptionP: String? = null
        var links: List<AceLinkDto>? = null
        var pictures: List<AcePictureDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A -1 result marks an unmatched name, and if a key appears twice, the later value
            // wins.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                // A title that is present but JSON null throws unexpectedNull with the reader
                // path, before the rest of the object is read.
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                2 -> descriptionR = nullableStringAdapter.fromJson(reader)
                3 -> descriptionS = nullableStringAdapter.fromJson(reader)
                4 -> descriptionP = nullableStringAdapter.fromJson(reader)
                5 -> links = nullableListOfAceLinkDtoAdapter.fromJson(reader)
                6 -> pictures = nullableListOfAcePictureDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":"x","title":"T","links":null}, links and the three descriptions end up null,
        // and a missing title throws missingProperty.
        return AceArticleDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                descriptionR = descriptionR,
                descriptionS = descriptionS,
                descriptionP = descriptionP,
                links = links,
                pictures = pictures
        )
    }

    override fun toJson(writer: JsonWriter, value_: AceArticleDto?) {
        // A null DTO can only be written through nullSafe(), which emits JSON null before this
        // method is reached.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in " +
        ".nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("descriptionR")
        // The optional descriptions are passed as they are, including null; whether a null key is
        // written depends on the writer.
        nullableStringAdapter.toJson(writer, value_.descriptionR)
        writer.name("descriptionS")
        nullableStringAdapter.toJson(writer, value_.descriptionS)
        writer.name("descriptionP")
        nullableStringAdapter.toJson(writer, value_.descriptionP)
        writer.name("links")
        nullableListOfAceLinkDtoAdapter.toJson(writer, value_.links)
        writer.name("pictures")
        nullableListOfAcePictureDtoAdapter.toJson(writer, value_.pictures)
        writer.endObject()
    }
}
