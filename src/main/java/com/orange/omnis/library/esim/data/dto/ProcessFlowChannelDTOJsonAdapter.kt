/*
 * Converts ProcessFlowChannelDTO to and from a JSON object with an optional "id" key using Moshi.
 * fromJson skips unknown keys and clears a mask bit when id appears. It then uses the plain
 * constructor, or it reflectively calls the defaults constructor, cached in constructorRef.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProcessFlowChannelDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProcessFlowChannelDTO>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  /**
   * A nullable adapter, so an explicit JSON null for id is accepted instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<ProcessFlowChannelDTO>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProcessFlowChannelDTO").append(')')
    }

  public override fun fromJson(reader: JsonReader): ProcessFlowChannelDTO {
    var id: String? = null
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
          // Even a null value clears the bit, so {"id":null} takes the plain constructor path.
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Only an object without an "id" key takes the reflective path, where id gets its declared
    // default.
    return if (mask0 == 0xfffffffe.toInt()) {
      ProcessFlowChannelDTO(
        id = id
      )
    } else {
      val localConstructor = this.constructorRef ?: ProcessFlowChannelDTO::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          id,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws on null input; the "id" name is always written, and Moshi's serializeNulls setting
   * decides whether a null value is emitted.
   */
  public override fun toJson(writer: JsonWriter, dto: ProcessFlowChannelDTO?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, dto.id)
    writer.endObject()
  }
}
