/*
 * Converts BillDocumentDto to and from a JSON object with the keys id, url, urlType and urlTokens,
 * handing each value to an adapter obtained from Moshi at construction. Reading fills local
 * variables in one pass and records in a bitmask whether urlTokens was supplied. The mask then
 * picks either a direct constructor call or a reflective call to the defaults constructor, whose
 * lookup is cached. Writing emits all four keys in a fixed order.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillDocumentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BillDocumentDto>() {
  /**
   * Key order fixes the indexes selectName returns below: 0 id, 1 url, 2 urlType, 3 urlTokens.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "urlType",
      "urlTokens")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "urlType")

  private val nullableListOfUrlTokenDtoAdapter: JsonAdapter<List<UrlTokenDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UrlTokenDto::class.java),
      emptySet(), "urlTokens")

  /**
   * Holds the defaults constructor after the first lookup; a race between threads only repeats
   * that lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BillDocumentDto>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BillDocumentDto").append(')')
  }

  override fun fromJson(reader: JsonReader): BillDocumentDto {
    var id: String? = null
    var url: String? = null
    var urlType: String? = null
    var urlTokens: List<UrlTokenDto>? = null
    // Bit 3 (value 8) stands for urlTokens and is cleared once that key is read; a set bit tells
    // the defaults constructor to use the default for urlTokens.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> {
          // An explicit null fails here; an absent urlType is caught only after the loop.
          urlType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlType",
              "urlType", reader)
        }
        3 -> {
          urlTokens = nullableListOfUrlTokenDtoAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -9 is -1 with bit 3 cleared, so this branch runs only when urlTokens appeared, even with a
    // null value.
    if (mask0 == (-9 and 0xffffffff.toInt())) {
      // All parameters with defaults are set, invoke the constructor directly
      return BillDocumentDto(
          id = id,
          url = url,
          urlType = urlType ?: throw Util.missingProperty("urlType", "urlType", reader),
          urlTokens = urlTokens
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BillDocumentDto> = this.constructorRef ?:
          BillDocumentDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // mask0 still has bit 3 set here, so urlTokens takes its declared default.
      return localConstructor.newInstance(
          id,
          url,
          urlType ?: throw Util.missingProperty("urlType", "urlType", reader),
          urlTokens,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, dto: BillDocumentDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, dto.id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, dto.url)
    writer.name("urlType")
    stringAdapter.toJson(writer, dto.urlType)
    writer.name("urlTokens")
    nullableListOfUrlTokenDtoAdapter.toJson(writer, dto.urlTokens)
    writer.endObject()
  }
}
