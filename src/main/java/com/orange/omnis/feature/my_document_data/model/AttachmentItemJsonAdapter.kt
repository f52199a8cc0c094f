/*
 * Converts AttachmentItem to and from a JSON object with five optional keys, and skips unknown
 * keys. fromJson records in a bit mask which keys appeared. If all five appeared, it calls the
 * constructor directly. Otherwise it calls the Kotlin default-arguments constructor, which it
 * looks up once by reflection and then caches. toJson always writes all five keys, including null
 * ones.
 */
package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachmentItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttachmentItem>() {
  /**
   * Option indexes 0 to 4 follow this order, and index n clears bit 1 shl n in mask0.
   */
  private val options: Options = Options.of("validFor", "attachmentType", "name", "id", "url")

  private val nullableValidForAdapter: JsonAdapter<ValidFor?> = moshi.adapter(ValidFor::class.java,
      emptySet(), "validFor")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "attachmentType")

  /**
   * Holds the reflective constructor across calls. It is volatile so that other threads see a
   * stored lookup; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AttachmentItem>? = null

  override
      fun fromJson(reader: JsonReader): AttachmentItem {
    var localConstructorRef = constructorRef
    var validFor: ValidFor? = null
    var attachmentType: String? = null
    var name: String? = null
    var id: String? = null
    var url: String? = null
    // All bits start set, meaning "use the default". Reading a key clears its bit, even when the
    // JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          validFor = nullableValidForAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          attachmentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every key was present. Example:
    // JSON with only name and url gives -1 and 4.inv() and 16.inv(), which is 0xffffffeb, so the
    // reflective path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AttachmentItem(
          validFor = validFor,
          attachmentType = attachmentType,
          name = name,
          id = id,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructorRefLocal = localConstructorRef ?: AttachmentItem::class.java.getDeclaredConstructor(ValidFor::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The set bits in mask0 tell the synthetic constructor which arguments to replace with
      // defaults. The trailing null fills the marker parameter.
      return localConstructorRefLocal.newInstance(
          validFor,
          attachmentType,
          name,
          id,
          url,
          mask0,
          null
      )
    }
  }

  override
      fun toJson(writer: JsonWriter, value_: AttachmentItem?) {
    // Null is refused here; callers needing null output must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("validFor")
    nullableValidForAdapter.toJson(writer, value_.validFor)
    writer.name("attachmentType")
    nullableStringAdapter.toJson(writer, value_.attachmentType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AttachmentItem)"
}
