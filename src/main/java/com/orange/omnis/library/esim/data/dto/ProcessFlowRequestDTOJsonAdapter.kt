/*
 * Reads and writes ProcessFlowRequestDTO as JSON through Moshi, with one delegate adapter per
 * property built from the Moshi instance passed in. fromJson matches each key to an index, reads
 * it with the matching delegate, and records in a bit mask which optional keys appeared. It then
 * calls the primary constructor or the reflective defaults constructor, which is cached in
 * constructorRef. toJson writes all five keys in a fixed order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ProcessFlowRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProcessFlowRequestDTO>() {
  /**
   * The order here sets the indexes that selectName returns, from 0 for language to 4 for
   * publicKey, and the when branches in fromJson rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "channel",
      "processFlowSpecification", "requestorPublicKey", "publicKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  private val processFlowChannelDTOAdapter: JsonAdapter<ProcessFlowChannelDTO> =
      moshi.adapter(ProcessFlowChannelDTO::class.java, emptySet(), "channel")

  private val processFlowSpecificationDTOAdapter: JsonAdapter<ProcessFlowSpecificationDTO> =
      moshi.adapter(ProcessFlowSpecificationDTO::class.java, emptySet(), "processFlowSpecification")

  /**
   * A parameterized type is needed so Moshi knows the list holds PublicKeyItemDTO elements, which
   * a bare class literal cannot express.
   */
  private val nullableListOfPublicKeyItemDTOAdapter: JsonAdapter<List<PublicKeyItemDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PublicKeyItemDTO::class.java), emptySet(),
      "requestorPublicKey")

  private val nullablePublicKeyItemDTOAdapter: JsonAdapter<PublicKeyItemDTO?> =
      moshi.adapter(PublicKeyItemDTO::class.java, emptySet(), "publicKey")

  /**
   * Looked up on the first read that lacks an optional key and reused afterwards; Volatile
   * publishes it across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProcessFlowRequestDTO>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProcessFlowRequestDTO").append(')') }

  override fun fromJson(reader: JsonReader): ProcessFlowRequestDTO {
    var language: String? = null
    var channel: ProcessFlowChannelDTO? = null
    var processFlowSpecification: ProcessFlowSpecificationDTO? = null
    var requestorPublicKey: List<PublicKeyItemDTO>? = null
    var publicKey: PublicKeyItemDTO? = null

    // Each set bit marks a constructor parameter that should take its default value; -1 starts
    // with every bit set.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values so the loop can go on to the next key.
          reader.skipName()
          reader.skipValue()
        }

        // An explicit JSON null fails here through unexpectedNull, while an absent key is reported
        // later through missingProperty.
        0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language",
            reader)

        1 -> channel = processFlowChannelDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
            "channel", reader)

        2 -> processFlowSpecification = processFlowSpecificationDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("processFlowSpecification", "processFlowSpecification", reader)

        3 -> {
          requestorPublicKey = nullableListOfPublicKeyItemDTOAdapter.fromJson(reader)
          // Clears bit 3 (0x8) for parameter index 3, even when the value read is JSON null, so an
          // explicit null is kept rather than replaced by the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          publicKey = nullablePublicKeyItemDTOAdapter.fromJson(reader)
          // Clears bit 4 (0x10) for parameter index 4.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, so both optional keys were read. If only
    // requestorPublicKey is present, the mask is 0xfffffff7, bit 4 stays set, and publicKey takes
    // its default.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProcessFlowRequestDTO(
          language = language ?: throw Util.missingProperty("language", "language", reader),
          channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
          processFlowSpecification = processFlowSpecification ?: throw
              Util.missingProperty("processFlowSpecification", "processFlowSpecification", reader),
          requestorPublicKey = requestorPublicKey,
          publicKey = publicKey)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProcessFlowRequestDTO> = this.constructorRef ?:
          ProcessFlowRequestDTO::class.java.getDeclaredConstructor(String::class.java,
          ProcessFlowChannelDTO::class.java, ProcessFlowSpecificationDTO::class.java,
          List::class.java, PublicKeyItemDTO::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the five properties, then the mask telling which defaults apply, then null
      // for the marker parameter; missing required keys still throw first.
      return localConstructor.newInstance(
          language ?: throw Util.missingProperty("language", "language", reader),
          channel ?: throw Util.missingProperty("channel", "channel", reader),
          processFlowSpecification ?: throw Util.missingProperty("processFlowSpecification",
              "processFlowSpecification", reader),
          requestorPublicKey,
          publicKey,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProcessFlowRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("channel")
    processFlowChannelDTOAdapter.toJson(writer, value_.channel)
    writer.name("processFlowSpecification")
    processFlowSpecificationDTOAdapter.toJson(writer, value_.processFlowSpecification)
    // Null optional values still go to their delegates, and the writer's serializeNulls setting
    // decides whether the key is emitted.
    writer.name("requestorPublicKey")
    nullableListOfPublicKeyItemDTOAdapter.toJson(writer, value_.requestorPublicKey)
    writer.name("publicKey")
    nullablePublicKeyItemDTOAdapter.toJson(writer, value_.publicKey)
    writer.endObject()
  }
}
