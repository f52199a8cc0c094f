/*
 * Converts UtilitiesDataDto to and from a JSON object with five keys. It delegates to adapters for
 * strings, the category and banner lists and the card, all obtained from Moshi at construction.
 * fromJson reads keys in any order, skips unknown ones and records present keys in a bit mask. It
 * then picks the direct or the cached reflective constructor. toJson writes the five keys in a
 * fixed order.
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
 * [JsonAdapter] for [UtilitiesDataDto].
 */
public class UtilitiesDataDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UtilitiesDataDto>() {
  /**
   * The position in this list is the when branch and mask bit in fromJson: background_url is bit 0
   * and card is bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background_url", "categories",
      "text_color", "banners", "card")

  /**
   * Shared by backgroundUrl and textColor.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "backgroundUrl")

  private val nullableListOfNullableCategoriesItemDtoAdapter: JsonAdapter<List<CategoriesItemDto?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CategoriesItemDto::class.java), emptySet(), "categories")

  private val nullableListOfNullableBannersItemDtoAdapter: JsonAdapter<List<BannersItemDto?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannersItemDto::class.java),
      emptySet(), "banners")

  private val nullableCardDtoAdapter: JsonAdapter<CardDto?> =
      moshi.adapter(CardDto::class.java, emptySet(), "card")

  /**
   * Looked up on the first input that is missing any of the five keys, then reused. Its parameter
   * types must follow the property order, with the Int mask and the marker last.
   */
  @Volatile
  private var constructorRef: Constructor<UtilitiesDataDto>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UtilitiesDataDto").append(')') }

  override fun fromJson(reader: JsonReader): UtilitiesDataDto {
    var backgroundUrl: String? = null
    var categories: List<CategoriesItemDto?>? = null
    var textColor: String? = null
    var banners: List<BannersItemDto?>? = null
    var card: CardDto? = null

    reader.beginObject()
    // Each read clears one bit, and the direct call needs 0xffffffe0 (five low bits clear). For
    // example, if only categories and card are present, bits 1 and 4 are cleared, giving
    // 0xffffffed.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          backgroundUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          categories = nullableListOfNullableCategoriesItemDtoAdapter.fromJson(reader)
          mask = mask and (0xfffffffd).toInt()
        }
        2 -> {
          textColor = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffb).toInt()
        }
        3 -> {
          banners = nullableListOfNullableBannersItemDtoAdapter.fromJson(reader)
          mask = mask and (0xfffffff7).toInt()
        }
        4 -> {
          card = nullableCardDtoAdapter.fromJson(reader)
          mask = mask and (0xffffffef).toInt()
        }
      }
    }
    reader.endObject()
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UtilitiesDataDto(
          backgroundUrl = backgroundUrl,
          categories = categories,
          textColor = textColor,
          banners = banners,
          card = card
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UtilitiesDataDto> = this.constructorRef ?:
          (UtilitiesDataDto::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          String::class.java, List::class.java, CardDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
      // Set bits select the declared null defaults for absent properties. So an absent key and an
      // explicit JSON null give the same result.
      return localConstructor.newInstance(
          backgroundUrl,
          categories,
          textColor,
          banners,
          card,
          mask,
          null
      )
    }
  }

  /**
   * Every property is written under its JSON name, and null values are passed to the nested
   * adapters. Whether they appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UtilitiesDataDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background_url")
    nullableStringAdapter.toJson(writer, value_.backgroundUrl)
    writer.name("categories")
    nullableListOfNullableCategoriesItemDtoAdapter.toJson(writer, value_.categories)
    writer.name("text_color")
    nullableStringAdapter.toJson(writer, value_.textColor)
    writer.name("banners")
    nullableListOfNullableBannersItemDtoAdapter.toJson(writer, value_.banners)
    writer.name("card")
    nullableCardDtoAdapter.toJson(writer, value_.card)
    writer.endObject()
  }
}
