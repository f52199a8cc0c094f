/*
 * Converts AttachmentItem to and from JSON, where all three string members are optional and may be
 * null. fromJson records in a bit mask which members appeared. When every member is present it
 * calls the constructor directly. Otherwise it calls a reflective default-argument constructor
 * that is cached in constructorRef. toJson writes all three names.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AttachmentItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttachmentItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "attachmentType", "mimeType", "content")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "attachmentType")

  @Volatile
  private var constructorRef: Constructor<AttachmentItem>? = null

  override fun fromJson(reader: JsonReader): AttachmentItem {
    var attachmentType: String? = null
    var mimeType: String? = null
    var content: String? = null
    // Each bit starts set and is cleared when its member appears: bit 0 is attachmentType, bit 1
    // is mimeType and bit 2 is content.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attachmentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          mimeType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with the low three bits cleared, which means every member was present and no
    // defaults are needed.
    if (mask0 == -8) {
      @Suppress("UNCHECKED_CAST")
      return AttachmentItem(
          attachmentType = attachmentType,
          mimeType = mimeType,
          content = content
      )
    }
    // The constructor is looked up on first need and stored. Its parameters are the three fields,
    // the Int mask, and the marker type that selects the default-argument constructor.
    val localConstructor: Constructor<AttachmentItem> = this.constructorRef ?:
        AttachmentItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Example: JSON holding only mimeType leaves mask0 at -3. Bits 0 and 2 are still set, so the
    // constructor uses defaults for attachmentType and content. The trailing null fills the marker
    // slot.
    return localConstructor.newInstance(
        attachmentType,
        mimeType,
        content,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AttachmentItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachmentType")
    nullableStringAdapter.toJson(writer, value.attachmentType)
    writer.name("mimeType")
    nullableStringAdapter.toJson(writer, value.mimeType)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("AttachmentItem").append(')')
  }
}
