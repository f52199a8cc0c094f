/*
 * Converts TitleDto to and from a JSON object with the keys text and text_color. fromJson tracks
 * in a bit mask which keys appeared. It calls the constructor directly when both are present,
 * otherwise a cached defaults constructor. toJson writes both keys.
 */
package com.orange.omnis.feature.utilities_data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [TitleDto].
 */
public class TitleDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TitleDto>() {
  /**
   * Indexes 0 and 1 match the when branches and mask bits 0 and 1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "text_color")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "textColor")

  @Volatile
  private var constructorRef: Constructor<TitleDto>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TitleDto").append(')') }

  override fun fromJson(reader: JsonReader): TitleDto {
    var text: Map<String, String>? = null
    var textColor: String? = null

    reader.beginObject()
    // Keys that are missing leave their bits set. With only text present the mask ends at
    // 0xfffffffe, and with both keys it ends at 0xfffffffc.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          text = nullableMapOfStringStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          textColor = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffd).toInt()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TitleDto(
          text = text,
          textColor = textColor
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TitleDto> = this.constructorRef ?:
          (TitleDto::class.java.getDeclaredConstructor(Map::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it })
      // Both defaults are null, matching the locals' initial values. So an absent key yields null
      // on either branch, the same as an explicit JSON null.
      return localConstructor.newInstance(
          text,
          textColor,
          mask,
          null
      )
    }
  }

  /**
   * Throws for a null value instead of writing JSON null. Callers that need null output wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TitleDto?) {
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
