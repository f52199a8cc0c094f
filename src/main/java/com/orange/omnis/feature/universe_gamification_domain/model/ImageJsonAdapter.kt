/*
 * Converts Image to and from JSON with Moshi, using the same streaming pattern as the
 * qualification item adapter. Keys are matched by index in options, and unknown ones are skipped.
 * A null or absent size or name is rejected, while a missing id or mimeType stays null. Only url
 * has a default, so mask0 tracks just bit 0x10 and chooses between the direct constructor and a
 * cached reflective defaults constructor.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("size", "name", "id", "mimeType",
      "url")

  /**
   * Adapter for the primitive double type; size must be present and non-null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "size")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Shared by id, mimeType and url, all of which accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Image>? = null

  override fun fromJson(reader: JsonReader): Image {
    var size: Double? = null
    var name: String? = null
    var id: String? = null
    var mimeType: String? = null
    var url: String? = null
    // Bit 0x10 (parameter position 4) marks url as still needing its default; -1 means no default
    // has been overridden yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          size = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        }

        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }

        2 -> {
          // id and mimeType have no default, so an absent key and an explicit null both end as
          // null without touching the mask.
          id = nullableStringAdapter.fromJson(reader)
        }

        3 -> {
          mimeType = nullableStringAdapter.fromJson(reader)
        }

        4 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10).inv()
        }
      }
    }
    reader.endObject()
    // Matches only after url was read; for example, {"size":1.0,"name":"a"} keeps mask0 at -1, so
    // the reflective constructor applies url's default null.
    if (mask0 == (0x10).inv()) {
      @Suppress("UNCHECKED_CAST") return Image(size ?: throw Util.missingProperty("size", "size",
          reader), name ?: throw Util.missingProperty("name", "name", reader), id, mimeType, url)
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Image> = this.constructorRef ?:
          Image::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
      // Arguments follow the declared properties, then the mask, then the null marker argument.
      return localConstructor.newInstance(size ?: throw Util.missingProperty("size", "size", reader),
          name ?: throw Util.missingProperty("name", "name", reader), id, mimeType, url, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    doubleAdapter.toJson(writer, value_.size)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("mimeType")
    nullableStringAdapter.toJson(writer, value_.mimeType)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(${"Image"})"
  }
}
