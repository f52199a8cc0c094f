/*
 * Reads and writes Versioning as a JSON object with a single "state" key, handing the enum value
 * to Moshi's VersioningState adapter. fromJson walks the object's names, keeps the last "state" it
 * sees and skips every other field; toJson writes the object with just that key.
 */
package com.orange.omnis.library.versioning.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VersioningJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Versioning>() {
  /**
   * selectName returns 0 for "state" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state")

  private val versioningStateAdapter: JsonAdapter<VersioningState> = moshi.adapter(VersioningState::class.java, emptySet(),
      "state")

  public override fun fromJson(reader: JsonReader): Versioning {
    var state: VersioningState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for state fails at once rather than leaving the field unset.
        0 -> state = versioningStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
            "state", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no "state" key appeared at all, reading fails with a missing-property error.
    return Versioning(
        state = state ?: throw Util.missingProperty("state", "state", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Versioning?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    versioningStateAdapter.toJson(writer, value_.state)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Versioning").append(')') }
}
