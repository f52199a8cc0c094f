/*
 * Converts ProcessFlowCancelBody to and from JSON with Moshi, using the key "@refferencedType" for
 * the type field. fromJson requires id and tracks in a bitmask which of the two defaulted fields
 * appeared. If both appeared, it uses the plain constructor. Otherwise it reflectively calls the
 * defaults constructor, cached in constructorRef. toJson always writes all three keys, including
 * defaulted values.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProcessFlowCancelBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ProcessFlowCancelBody>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "@refferencedType",
      "channel")

  /**
   * This one String adapter serves both id and refferencedType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val channelBodyAdapter: JsonAdapter<ChannelBody> = moshi.adapter(ChannelBody::class.java,
      emptySet(), "channel")

  @Volatile
  private var constructorRef: Constructor<ProcessFlowCancelBody>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProcessFlowCancelBody").append(')')
    }

  public override fun fromJson(reader: JsonReader): ProcessFlowCancelBody {
    var id: String? = null
    var refferencedType: String? = null
    var channel: ChannelBody? = null
    // A set bit marks a defaulted parameter that was absent from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // id has no default, so it clears no mask bit; a missing id is reported after the loop.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          refferencedType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refferencedType",
              "@refferencedType", reader)
          // Clears bit 1, the position of refferencedType among the constructor parameters.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          channel = channelBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel",
              reader)
          // Clears bit 2; when both defaulted fields are present, -1 becomes 0xfffffff9.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only "id" leaves the mask at -1, so the else branch runs and the declared
    // defaults fill refferencedType and channel.
    return if (mask0 == 0xfffffff9.toInt()) {
      ProcessFlowCancelBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        refferencedType = refferencedType!!,
        channel = channel!!
      )
    } else {
      val localConstructor = this.constructorRef ?: ProcessFlowCancelBody::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, ChannelBody::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Null refferencedType or channel are passed as placeholders; their set mask bits make the
      // constructor use the defaults.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          refferencedType,
          channel,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws on null rather than writing JSON null; wrap the adapter with nullSafe to allow it.
   */
  public override fun toJson(writer: JsonWriter, body: ProcessFlowCancelBody?) {
    if (body == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, body.id)
    writer.name("@refferencedType")
    stringAdapter.toJson(writer, body.refferencedType)
    writer.name("channel")
    channelBodyAdapter.toJson(writer, body.channel)
    writer.endObject()
  }
}
