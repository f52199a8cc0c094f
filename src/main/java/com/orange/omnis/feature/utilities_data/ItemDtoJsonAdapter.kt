/*
 * Converts ItemDto to and from a JSON object with seven keys, passing each value to a nullable
 * adapter obtained from Moshi at construction. fromJson reads keys in any order into locals, skips
 * unknown ones and records in a bit mask which keys appeared. It then calls the constructor
 * directly or uses a cached reflective defaults constructor. toJson writes all seven keys in a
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
 * [JsonAdapter] for [ItemDto].
 */
public class ItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ItemDto>() {
  /**
   * The index of each name is its branch number in fromJson and the mask bit it clears, so any
   * reordering or insertion must be matched there. The JSON names icon_url and redirect_url differ
   * from the property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("article", "icon_url",
      "itemsRelationship", "title", "type", "redirect_url", "isArticle")

  private val nullableArticleDtoAdapter: JsonAdapter<ArticleDto?> =
      moshi.adapter(ArticleDto::class.java, emptySet(), "article")

  /**
   * Shared by iconUrl and type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconUrl")

  /**
   * The elements are ItemDto themselves, so nested items are decoded through the adapter Moshi
   * supplies for ItemDto.
   */
  private val nullableListOfItemDtoAdapter: JsonAdapter<List<ItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemDto::class.java), emptySet(),
      "itemsRelationship")

  /**
   * Shared by title and redirectUrl.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "title")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isArticle")

  /**
   * Filled on the first input that lacks a key, then reused. Concurrent first calls may each do
   * the lookup and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ItemDto>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ItemDto").append(')') }

  override fun fromJson(reader: JsonReader): ItemDto {
    var article: ArticleDto? = null
    var iconUrl: String? = null
    var itemsRelationship: List<ItemDto>? = null
    var title: Map<String, String>? = null
    var type: String? = null
    var redirectUrl: Map<String, String>? = null
    var isArticle: Boolean? = null

    reader.beginObject()
    // All bits start set, and each key that is read clears its bit. A cleared bit means the key
    // was present, even if its value was JSON null. A duplicate key overwrites the earlier value.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          article = nullableArticleDtoAdapter.fromJson(reader)
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffd).toInt()
        }
        2 -> {
          itemsRelationship = nullableListOfItemDtoAdapter.fromJson(reader)
          mask = mask and (0xfffffffb).toInt()
        }
        3 -> {
          title = nullableMapOfStringStringAdapter.fromJson(reader)
          mask = mask and (0xfffffff7).toInt()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffef).toInt()
        }
        5 -> {
          redirectUrl = nullableMapOfStringStringAdapter.fromJson(reader)
          mask = mask and (0xffffffdf).toInt()
        }
        6 -> {
          isArticle = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0xffffffbf).toInt()
        }
      }
    }
    reader.endObject()
    // True only when the seven low bits are all clear. For example, input with only article and
    // title leaves the mask at 0xfffffff6 and takes the reflective branch.
    if (mask == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ItemDto(
          article = article,
          iconUrl = iconUrl,
          itemsRelationship = itemsRelationship,
          title = title,
          type = type,
          redirectUrl = redirectUrl,
          isArticle = isArticle
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ItemDto> = this.constructorRef ?:
          (ItemDto::class.java.getDeclaredConstructor(ArticleDto::class.java, String::class.java,
          List::class.java, Map::class.java, String::class.java, Map::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
      // Bits still set in the mask make the constructor use the declared default for those
      // parameters. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          article,
          iconUrl,
          itemsRelationship,
          title,
          type,
          redirectUrl,
          isArticle,
          mask,
          null
      )
    }
  }

  /**
   * Writes every key even when its value is null. Whether null entries appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("article")
    nullableArticleDtoAdapter.toJson(writer, value_.article)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("itemsRelationship")
    nullableListOfItemDtoAdapter.toJson(writer, value_.itemsRelationship)
    writer.name("title")
    nullableMapOfStringStringAdapter.toJson(writer, value_.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("redirect_url")
    nullableMapOfStringStringAdapter.toJson(writer, value_.redirectUrl)
    writer.name("isArticle")
    nullableBooleanAdapter.toJson(writer, value_.isArticle)
    writer.endObject()
  }
}
