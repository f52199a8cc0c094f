/*
 * Converts a Channel to and from a JSON object with a single id key. Reading records in a bit mask
 * whether id appeared. If it did, the Channel is built directly. If not, the Kotlin defaults
 * constructor is found by reflection, cached and used instead. Writing always emits id.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChannelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Channel>() {
  /**
   * selectName returns 0 for the id key and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Channel>? = null

  public override fun fromJson(reader: JsonReader): Channel {
    var id: String? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, so id was read and the plain constructor needs no defaults.
    if (mask0 == -2) {
      return Channel(
          id = id as String
      )
    }
    // Some defaults are still needed, so go through the synthetic defaults constructor.
    val localConstructor: Constructor<Channel> = this.constructorRef
        ?: Channel::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // With no id key, id stays null and mask0 stays -1, so the constructor ignores the null and
    // applies the default id.
    return localConstructor.newInstance(id, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: Channel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Channel").append(')') }
}
