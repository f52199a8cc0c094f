/*
 * Converts CardDto to and from a JSON object with the keys "icon_url" and "title". fromJson reads
 * the keys in any order and marks each one it sees in a bit mask. It then builds the object with
 * the plain constructor when both keys appeared. When a key is missing, it uses Kotlin's
 * default-arguments constructor instead, which it finds by reflection and caches in
 * constructorRef. toJson writes the two keys in a fixed order.
 */
package com.orange.omnis.feature.e_shop_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardDto>() {
  /**
   * selectName returns 0 for "icon_url", 1 for "title" and -1 for any other key, and the when in
   * fromJson depends on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "iconUrl")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<CardDto>? = null

  /**
   * The capacity of 29 is the exact length of "GeneratedJsonAdapter(CardDto)", which is 21 + 7 + 1
   * characters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("CardDto").append(')')
  }

  override fun fromJson(reader: JsonReader): CardDto {
    var iconUrl: String? = null
    var title: Map<String, String>? = null
    // Starts with every bit set, and each key read clears its own bit, so a bit still set means
    // that parameter takes its default; a repeated key simply overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableMapOfStringStringAdapter.fromJson(reader)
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
    // This holds only when bits 0 and 1 were both cleared. For example, if only "title" is
    // present, mask0 is 0xfffffffd, so the reflective path runs and bit 0 leaves iconUrl at its
    // default.
    if (mask0 == 0xfffffffc.toInt()) {
      return CardDto(
          iconUrl = iconUrl,
          title = title
      )
    } else {
      @Suppress("UNCHECKED_CAST") 
      val localConstructor = this.constructorRef ?:
          CardDto::class.java.getDeclaredConstructor(String::class.java,
          Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the parameter types looked up above: the two fields, then the mask,
      // then null for the marker parameter.
      return localConstructor.newInstance(
          iconUrl,
          title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CardDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("title")
    nullableMapOfStringStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
