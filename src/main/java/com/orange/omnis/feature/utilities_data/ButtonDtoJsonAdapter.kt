/*
 * Serializes ButtonDto to and from a JSON object with the keys action_url, style and text. A
 * string adapter covers the first two keys and a map adapter covers text. fromJson records the
 * keys it finds in a mask. It calls the constructor directly when all three are present; otherwise
 * it uses a reflective constructor, cached in a volatile field, so absent properties receive their
 * declared defaults.
 */
package com.orange.omnis.feature.utilities_data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ButtonDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonDto>() {
  /**
   * Option indices 0, 1 and 2 match the when branches below; action_url maps to the actionUrl
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_url", "style", "text")

  /**
   * Reused for both action_url and style.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "actionUrl")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "text")

  @Volatile
  private var constructorRef: Constructor<ButtonDto>? = null

  /**
   * 31 is the length of GeneratedJsonAdapter(ButtonDto).
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ButtonDto").append(')')
      }

  override fun fromJson(reader: JsonReader): ButtonDto {
    var actionUrl: String? = null
    var style: String? = null
    var text: Map<String, String>? = null
    // Bits 0, 1 and 2 stand for actionUrl, style and text; each is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          actionUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          style = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          text = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits were cleared.
    if (mask0 == 0xfffffff8.toInt()) {
      return ButtonDto(
        actionUrl = actionUrl,
        style = style,
        text = text
      )
    } else {
      val localConstructorRef = this.constructorRef
      val _constructorRef : Constructor<ButtonDto> = localConstructorRef ?:
          ButtonDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
              }
      // Example: JSON with only style gives a mask of 0xfffffffd. Bits 0 and 2 stay set, so
      // actionUrl and text fall back to null, and the final null fills the marker parameter.
      return _constructorRef.newInstance(
        actionUrl,
        style,
        text,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ButtonDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written whether or not their values are null.
    writer.beginObject()
    writer.name("action_url")
    nullableStringAdapter.toJson(writer, value_.actionUrl)
    writer.name("style")
    nullableStringAdapter.toJson(writer, value_.style)
    writer.name("text")
    nullableMapOfStringStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
