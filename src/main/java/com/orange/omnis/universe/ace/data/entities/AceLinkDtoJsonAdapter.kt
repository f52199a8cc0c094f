/*
 * Converts between JSON objects and AceLinkDto: fromJson reads the keys name, call, web, local,
 * sms and message in any order, and toJson writes them back in that fixed order. Only name is
 * required; the other five fields stay null when their key is absent or holds null.
 */
package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AceLinkDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AceLinkDto>() {

  /**
   * selectName returns the index of the key in this list, so the order here must match the 0 to 5
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "call",
      "web",
      "local",
      "sms",
      "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "call")

  override fun fromJson(reader: JsonReader): AceLinkDto = reader.run {
    var name: String? = null
    var call: String? = null
    var web: String? = null
    var local: String? = null
    var sms: String? = null
    var message: String? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // An explicit "name": null fails here at once, while a missing name key is only caught
        // after the loop.
        0 -> name = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("name", "name", this)
        1 -> call = nullableStringAdapter.fromJson(this)
        2 -> web = nullableStringAdapter.fromJson(this)
        3 -> local = nullableStringAdapter.fromJson(this)
        4 -> sms = nullableStringAdapter.fromJson(this)
        5 -> message = nullableStringAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Skipping the value as well keeps the reader on the next key; for example
          // {"name":"a","extra":{}} yields name "a" with the other five fields null.
          skipValue()
        }
      }
    }
    endObject()
    return AceLinkDto(
        name = name ?: throw Util.missingProperty("name", "name", this),
        call = call,
        web = web,
        local = local,
        sms = sms,
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, dto: AceLinkDto?): Unit = writer.run {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("name")
    stringAdapter.toJson(this, dto.name)
    name("call")
    nullableStringAdapter.toJson(this, dto.call)
    name("web")
    nullableStringAdapter.toJson(this, dto.web)
    name("local")
    nullableStringAdapter.toJson(this, dto.local)
    name("sms")
    nullableStringAdapter.toJson(this, dto.sms)
    name("message")
    nullableStringAdapter.toJson(this, dto.message)
    endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("AceLinkDto").append(')')
  }
}
