/*
 * Converts BannersItemDto to and from a JSON object with seven keys, passing each value to a Moshi
 * adapter fetched once when this adapter is built. fromJson reads keys in any order into locals
 * and records in a bit mask which ones appeared. That mask decides between the plain constructor
 * and a reflective one that fills in defaults. toJson writes all seven keys in a fixed order.
 */
package com.orange.omnis.feature.utilities_data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BannersItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BannersItemDto>() {
  /**
   * The position of each name here is what selectName returns, so the when branches in fromJson
   * must follow the same order; redirect_url is the JSON spelling of redirectUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("button", "image", "imageURL",
      "redirect_url", "description", "title", "type")

  private val nullableButtonDtoAdapter: JsonAdapter<ButtonDto?> =
      moshi.adapter(ButtonDto::class.java, emptySet(), "button")

  /**
   * Shared by the image and type keys, which are both nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  /**
   * One adapter serves both imageURL and redirect_url, each a map of string to string.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "imageURL")

  private val nullableDescriptionDtoAdapter: JsonAdapter<DescriptionDto?> =
      moshi.adapter(DescriptionDto::class.java, emptySet(), "description")

  private val nullableTitleDtoAdapter: JsonAdapter<TitleDto?> =
      moshi.adapter(TitleDto::class.java, emptySet(), "title")

  /**
   * Reflective defaults constructor, looked up the first time it is needed and then reused;
   * volatile so that a value one thread stores is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<BannersItemDto>? = null

  /**
   * A capacity of 36 is exactly the length of GeneratedJsonAdapter(BannersItemDto).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BannersItemDto").append(')')
      }

  override fun fromJson(reader: JsonReader): BannersItemDto {
    var button: ButtonDto? = null
    var image: String? = null
    var imageURL: Map<String, String>? = null
    var redirectUrl: Map<String, String>? = null
    var description: DescriptionDto? = null
    var title: TitleDto? = null
    var type: String? = null
    // All bits start set and each key read clears its own bit, so any of the low seven bits still
    // set marks a property missing from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options are skipped together with their whole value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          button = nullableButtonDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          imageURL = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          redirectUrl = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          description = nullableDescriptionDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          title = nullableTitleDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means bits 0 to 6 are all cleared, so every key appeared. An explicit JSON null
    // still clears its bit, so that property becomes null rather than its default.
    if (mask0 == 0xffffff80.toInt()) {
      return BannersItemDto(
        button = button,
        image = image,
        imageURL = imageURL,
        redirectUrl = redirectUrl,
        description = description,
        title = title,
        type = type
      )
    } else {
      val localConstructorRef = this.constructorRef
      val _constructorRef : Constructor<BannersItemDto> = localConstructorRef ?:
          BannersItemDto::class.java.getDeclaredConstructor(ButtonDto::class.java, String::class.java,
          Map::class.java, Map::class.java, DescriptionDto::class.java, TitleDto::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
              }
      // Example: JSON holding only title clears bit 5, which leaves the mask at 0xffffffdf. The
      // other six parameters then take the class's declared defaults, and the trailing null fills
      // the marker parameter.
      return _constructorRef.newInstance(
        button,
        image,
        imageURL,
        redirectUrl,
        description,
        title,
        type,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BannersItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even for null properties; whether null pairs appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("button")
    nullableButtonDtoAdapter.toJson(writer, value_.button)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("imageURL")
    nullableMapOfStringStringAdapter.toJson(writer, value_.imageURL)
    writer.name("redirect_url")
    nullableMapOfStringStringAdapter.toJson(writer, value_.redirectUrl)
    writer.name("description")
    nullableDescriptionDtoAdapter.toJson(writer, value_.description)
    writer.name("title")
    nullableTitleDtoAdapter.toJson(writer, value_.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
