/*
 * Converts between JSON objects and ImageDto. fromJson reads the keys in any order and needs size
 * and name to be present and non-null, while id and mimeType may be null or missing. A mask
 * records whether url appeared, so that an absent url falls back to the data class default through
 * a reflected constructor. toJson always writes all five keys in declaration order.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ImageDto>() {
  /**
   * These positions must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("size", "name", "id", "mimeType", "url")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "size")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * Serves id, mimeType and url, the three nullable text keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<ImageDto>? = null

  override fun fromJson(reader: JsonReader): ImageDto {
    var size: Double? = null
    var name: String? = null
    var id: String? = null
    var mimeType: String? = null
    var url: String? = null
    // Bit 4 (value 16) is cleared when url is read, because url is the only parameter with a
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> size = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // id and mimeType have no default, so an absent key just leaves them null and passes null
        // to the constructor without touching the mask.
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> mimeType = nullableStringAdapter.fromJson(reader)
        4 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffef is -17, which is -1 with bit 4 cleared; a match means url was present, so the
    // plain constructor is enough.
    if (mask0 == 0xffffffef.toInt()) {
      @Suppress("UNCHECKED_CAST") return ImageDto(
        size = size ?: throw Util.missingProperty("size", "size", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        id = id,
        mimeType = mimeType,
        url = url
      )
    }
    // size uses the primitive double type because it is a non-null Double in the data class; the
    // int mask and the marker type end the signature.
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ImageDto> =
        this.constructorRef ?: ImageDto::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // If url was absent, bit 4 stays set and the constructor substitutes its null default for the
    // url argument.
    return localConstructor.newInstance(
        size ?: throw Util.missingProperty("size", "size", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        id,
        mimeType,
        url,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageDto?) {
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

  /**
   * The capacity 30 is exactly the length of GeneratedJsonAdapter(ImageDto).
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ImageDto").append(')') }
}
