/*
 * Converts between JSON objects and BannerDto with Moshi, reading the keys image, name,
 * description, id and type and writing all five back in that order. fromJson collects each field
 * into a local and tracks in a bit mask which of the first three were present. It then builds the
 * object through the plain constructor or, if any of those three were absent, through a defaults
 * constructor found by reflection and cached in constructorRef. A null or missing type fails the
 * read, while the other four may be null.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BannerDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerDto>() {
  /**
   * The position of each name here is the value selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "name", "description",
      "id", "type")

  private val nullableImageDtoAdapter: JsonAdapter<ImageDto?> =
      moshi.adapter(ImageDto::class.java, emptySet(), "image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Filled on the first read that needs default values; later reads reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<BannerDto>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BannerDto").append(')') }

  public override fun fromJson(reader: JsonReader): BannerDto {
    var image: ImageDto? = null
    var name: String? = null
    var description: String? = null
    var id: String? = null
    var type: String? = null
    // Each bit still set marks a constructor parameter that falls back to its default value
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          image = nullableImageDtoAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        // id has no mask bit, so an absent id is passed as null rather than given a default.
        3 -> id = nullableStringAdapter.fromJson(reader)
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
      }
    }
    reader.endObject()
    // Bits 0 to 2 stand for image, name and description, and 0xfffffff8 means all three were read,
    // so no default is needed. For example, a body with only image and type leaves mask at
    // 0xfffffffe, so name and description take their defaults.
    if (mask == 0xfffffff8.toInt()) {
      return BannerDto(
        image,
        name,
        description,
        id,
        type ?: throw Util.missingProperty("type", "type", reader)
      )
    }
    // Read once into a local so the null check and the call see the same reference.
    val localConstructor: Constructor<BannerDto>? = constructorRef
    return if (localConstructor != null) {
      localConstructor.newInstance(image, name, description, id, type ?:
          throw Util.missingProperty("type", "type", reader),
          mask, null)
    } else {
      // The parameters are the five fields, then the int mask, then a marker argument that is
      // passed as null.
      val lookedUpConstructor: Constructor<BannerDto> =
          BannerDto::class.java.getDeclaredConstructor(ImageDto::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      lookedUpConstructor.newInstance(image, name, description, id, type ?:
          throw Util.missingProperty("type", "type", reader),
          mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BannerDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableImageDtoAdapter.toJson(writer, value_.image)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.descriptions)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
