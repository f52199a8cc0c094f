/*
 * Converts DescriptionDto to and from a JSON object with the keys "text" and "text_color".
 * fromJson clears one bit of mask0 for each key it finds and skips unknown keys. When both keys
 * appeared, it uses the plain constructor. Otherwise it uses the default-arguments constructor,
 * which it resolves by reflection once and caches in constructorRef. toJson writes "text" and then
 * "text_color".
 */
package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DescriptionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DescriptionDto>() {
  /**
   * Index 0 is "text", index 1 is "text_color", and -1 means an unlisted key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "text_color")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "text")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "textColor")

  @Volatile
  private var constructorRef: Constructor<DescriptionDto>? = null

  /**
   * The capacity of 36 is the length of "GeneratedJsonAdapter(DescriptionDto)", which is 21 + 14 +
   * 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DescriptionDto").append(')')
  }

  override fun fromJson(reader: JsonReader): DescriptionDto {
    var text: Map<String, String>? = null
    var textColor: String? = null
    // A bit left set after the loop marks a parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          textColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if only "text_color" is present, mask0 is 0xfffffffd, not 0xfffffffc, so the
    // reflective path runs with bit 0 set and text takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return DescriptionDto(
          text = text,
          textColor = textColor
      )
    } else {
      @Suppress("UNCHECKED_CAST") 
      val localConstructor = this.constructorRef ?:
          DescriptionDto::class.java.getDeclaredConstructor(Map::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      // The argument order matches the parameter types passed to getDeclaredConstructor, with null
      // filling the marker slot.
      return localConstructor.newInstance(
          text,
          textColor,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DescriptionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableMapOfStringStringAdapter.toJson(writer, value_.text)
    writer.name("text_color")
    nullableStringAdapter.toJson(writer, value_.textColor)
    writer.endObject()
  }
}
