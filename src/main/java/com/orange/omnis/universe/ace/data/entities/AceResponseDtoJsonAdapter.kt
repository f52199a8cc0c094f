/*
 * Converts AceResponseDto to and from a JSON object whose single key is catalogs. Each list
 * element goes through the AceCatalogDto adapter that Moshi resolves for the parameterized List
 * type.
 */
package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AceResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AceResponseDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("catalogs")

  private val listOfAceCatalogDtoAdapter: JsonAdapter<List<AceCatalogDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AceCatalogDto::class.java),
      emptySet(), "catalogs")

  override fun fromJson(reader: JsonReader): AceResponseDto = reader.run {
    var catalogs: List<AceCatalogDto>? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // "catalogs": null throws here, and an absent key is reported after endObject by
        // missingProperty, so both cases fail rather than giving an empty list.
        0 -> catalogs = listOfAceCatalogDtoAdapter.fromJson(this) ?: throw Util.unexpectedNull("catalogs",
            "catalogs", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Any other key and its whole value, however nested, are consumed and ignored.
          skipValue()
        }
      }
    }
    endObject()
    return AceResponseDto(
        catalogs = catalogs ?: throw Util.missingProperty("catalogs", "catalogs", this)
    )
  }

  override fun toJson(writer: JsonWriter, dto: AceResponseDto?): Unit = writer.run {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("catalogs")
    // The list is written through the same adapter, so the element format matches what fromJson
    // accepts.
    listOfAceCatalogDtoAdapter.toJson(this, dto.catalogs)
    endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("AceResponseDto").append(')')
  }
}
