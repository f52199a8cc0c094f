/*
 * Converts StoreAttachment values to and from JSON objects with the five keys attachmentType,
 * mimeType, name, size and url. The constructor gets one String adapter and one Int adapter from
 * the Moshi instance, and both fromJson and toJson reuse them. fromJson collects each key into a
 * local and builds the object only after the whole JSON object has been read, so all five keys are
 * required and none may be null.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class StoreAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<StoreAttachment>() {
  /**
   * The order of these keys sets the index that selectName returns, and the branches in fromJson
   * match on it: attachmentType is 0 and url is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachmentType", "mimeType",
      "name", "size", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "attachmentType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "size")

  override fun fromJson(reader: JsonReader): StoreAttachment {
    var attachmentType: String? = null
    var mimeType: String? = null
    var name: String? = null
    var size: Int? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the last value read wins. A JSON null for any known key throws as
      // soon as it is read.
      when (reader.selectName(options)) {
        0 -> attachmentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachmentType",
            "attachmentType", reader)
        1 -> mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType",
            "mimeType", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null here and throws a missing-property error. For
    // example, an object without size fails even when the other four keys are present.
    return StoreAttachment(
        attachmentType = attachmentType ?: throw Util.missingProperty("attachmentType",
            "attachmentType", reader),
        mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreAttachment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the same fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("attachmentType")
    stringAdapter.toJson(writer, value_.attachmentType)
    writer.name("mimeType")
    stringAdapter.toJson(writer, value_.mimeType)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(StoreAttachment)"
}
