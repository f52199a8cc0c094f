/*
 * Maps AceWebLinkDto to and from a JSON object. fromJson collects up to five keys into local
 * nullables and skips unknown ones. After endObject it checks that id and title were present
 * before building the DTO. toJson writes all five keys in declaration order, and pictures are
 * handed to the AcePictureDto adapter through a List adapter.
 */
package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AceWebLinkDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AceWebLinkDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title",
      "descriptionS",
      "link",
      "pictures")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "descriptionS")

  /**
   * A missing or null pictures key yields null, not an empty list, and each element is parsed as
   * an AcePictureDto object.
   */
  private val nullableListOfAcePictureDtoAdapter: JsonAdapter<List<AcePictureDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AcePictureDto::class.java), emptySet(), "pictures")

  override fun fromJson(reader: JsonReader): AceWebLinkDto = reader.run {
    var id: String? = null
    var title: String? = null
    var descriptionS: String? = null
    var link: String? = null
    var pictures: List<AcePictureDto>? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // id and title reject explicit nulls here; for example {"id":"1","title":null} fails on
        // title even though both keys are present.
        0 -> id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
        1 -> title = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("title", "title",
            this)
        2 -> descriptionS = nullableStringAdapter.fromJson(this)
        3 -> link = nullableStringAdapter.fromJson(this)
        4 -> pictures = nullableListOfAcePictureDtoAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // The required checks run only after endObject, so the whole object is consumed before a
    // missing id or title is reported, with id checked first.
    return AceWebLinkDto(
        id = id ?: throw Util.missingProperty("id", "id", this),
        title = title ?: throw Util.missingProperty("title", "title", this),
        descriptionS = descriptionS,
        link = link,
        pictures = pictures
    )
  }

  override fun toJson(writer: JsonWriter, dto: AceWebLinkDto?): Unit = writer.run {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("id")
    stringAdapter.toJson(this, dto.id)
    name("title")
    stringAdapter.toJson(this, dto.title)
    name("descriptionS")
    nullableStringAdapter.toJson(this, dto.descriptionS)
    name("link")
    nullableStringAdapter.toJson(this, dto.link)
    name("pictures")
    nullableListOfAcePictureDtoAdapter.toJson(this, dto.pictures)
    endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("AceWebLinkDto").append(')')
  }
}
