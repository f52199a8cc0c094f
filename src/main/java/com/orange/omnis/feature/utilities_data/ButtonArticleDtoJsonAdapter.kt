/*
 * Reads and writes ButtonArticleDto as a JSON object with the keys action and title, both handled
 * by one map adapter. fromJson clears a mask bit for each key it finds. If both keys are present
 * it calls the constructor directly; otherwise it passes the mask to a cached reflective
 * constructor so that missing properties keep their defaults.
 */
package com.orange.omnis.feature.utilities_data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ButtonArticleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonArticleDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "title")

  /**
   * Both keys hold string-to-string maps, so a single adapter serves both.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "action")

  @Volatile
  private var constructorRef: Constructor<ButtonArticleDto>? = null

  /**
   * 38 is the length of GeneratedJsonAdapter(ButtonArticleDto): 21 plus 16 plus 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ButtonArticleDto").append(')')
      }

  override fun fromJson(reader: JsonReader): ButtonArticleDto {
    var action: Map<String, String>? = null
    var title: Map<String, String>? = null
    // Bit 0 tracks action and bit 1 tracks title; a bit that is still set means the key was
    // absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          action = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          title = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both low bits cleared, meaning both keys were read, even if one held null.
    if (mask0 == 0xfffffffc.toInt()) {
      return ButtonArticleDto(
        action = action,
        title = title
      )
    } else {
      val localConstructorRef = this.constructorRef
      val _constructorRef : Constructor<ButtonArticleDto> = localConstructorRef ?:
          ButtonArticleDto::class.java.getDeclaredConstructor(Map::class.java, Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
              }
      // Example: with only action present the mask is 0xfffffffd, so bit 1 stays set and title
      // receives its default of null.
      return _constructorRef.newInstance(
        action,
        title,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ButtonArticleDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, in the order action then title.
    writer.beginObject()
    writer.name("action")
    nullableMapOfStringStringAdapter.toJson(writer, value_.action)
    writer.name("title")
    nullableMapOfStringStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
