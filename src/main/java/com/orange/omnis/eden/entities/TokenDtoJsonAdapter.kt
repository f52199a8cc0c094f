/*
 * Converts TokenDto to and from a JSON object with keys "token" and "user". fromJson walks the
 * keys, hands each known value to a delegate adapter taken from Moshi at construction, and builds
 * the data class only after endObject. toJson writes both keys in fixed order through the same
 * delegates.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE
 */
class TokenDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TokenDto>() {
  /**
   * Key order here sets what selectName returns: 0 for "token", 1 for "user", and -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "user")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "token")

  private val identityDtoAdapter: JsonAdapter<IdentityDto> =
      moshi.adapter<IdentityDto>(IdentityDto::class.java, emptySet(), "user")

  override fun fromJson(reader: JsonReader): TokenDto {
    var token: String? = null
    var user: IdentityDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A literal JSON null for "token" fails at once, with the property name and the reader's
          // path.
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
        }
        1 -> {
          user = identityDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its local null and fails here as a missing property; if
    // a key appears twice, the last value wins.
    return TokenDto(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: TokenDto?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("user")
    identityDtoAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TokenDto").append(')')
    }
}
