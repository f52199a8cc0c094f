/*
 * Reads and writes AcePictureDto as a JSON object with icon, banner and screenshot keys. Every
 * field is optional, so fromJson never fails on a missing or null key, and one nullable string
 * adapter serves all three fields.
 */
package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AcePictureDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AcePictureDto>() {

  /**
   * Positions 0, 1 and 2 in this list map to the matching branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon",
      "banner",
      "screenshot")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  override fun fromJson(reader: JsonReader): AcePictureDto = reader.run {
    var icon: String? = null
    var banner: String? = null
    var screenshot: String? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> icon = nullableStringAdapter.fromJson(this)
        1 -> banner = nullableStringAdapter.fromJson(this)
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        2 -> screenshot = nullableStringAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    return AcePictureDto(
        icon = icon,
        banner = banner,
        screenshot = screenshot
    )
  }

  override fun toJson(writer: JsonWriter, dto: AcePictureDto?): Unit = writer.run {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are always written; whether null entries appear in the output depends on the
    // writer's serializeNulls setting.
    beginObject()
    name("icon")
    nullableStringAdapter.toJson(this, dto.icon)
    name("banner")
    nullableStringAdapter.toJson(this, dto.banner)
    name("screenshot")
    nullableStringAdapter.toJson(this, dto.screenshot)
    endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("AcePictureDto").append(')')
  }
}
