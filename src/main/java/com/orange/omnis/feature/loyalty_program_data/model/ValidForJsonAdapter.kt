/*
 * Reads and writes ValidFor as a JSON object. Reading ignores unknown keys and fails on a null or
 * missing startDateTime. It uses a mask to track whether endDateTime appeared. If it did, the
 * normal constructor is used; otherwise a cached reflective constructor applies the default.
 * Writing emits both keys in a fixed order.
 */
package com.orange.omnis.feature.loyalty_program_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidForJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidFor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startDateTime", "endDateTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "startDateTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "endDateTime")

  @Volatile
  private var constructorRef: Constructor<ValidFor>? = null

  override fun fromJson(reader: JsonReader): ValidFor {
    var startDateTime: String? = null
    var endDateTime: String? = null
    // Only bit 1 is ever cleared, for endDateTime. startDateTime needs no bit because it has no
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here at once. An absent key is caught later as a missing
          // property.
          startDateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDateTime",
              "startDateTime", reader)
        }
        1 -> {
          endDateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // This is true only when endDateTime was read, since -1 with bit 1 cleared is 0xfffffffd.
    if (mask0 == 0xfffffffd.toInt()) {
      return ValidFor(
          startDateTime = startDateTime ?: throw Util.missingProperty("startDateTime",
              "startDateTime", reader),
          endDateTime = endDateTime)
    } else {
      val localConstructor: Constructor<ValidFor> = constructorRef ?:
          ValidFor::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
          it }
      // Bit 1 is still set here, so the constructor gives endDateTime its default of null. The
      // last null fills the marker slot.
      return localConstructor.newInstance(startDateTime ?: throw Util.missingProperty(
          "startDateTime", "startDateTime", reader), endDateTime, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: ValidFor?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDateTime")
    stringAdapter.toJson(writer, value.startDateTime)
    writer.name("endDateTime")
    nullableStringAdapter.toJson(writer, value.endDateTime)
    writer.endObject()
  }

  /**
   * 30 is the initial builder capacity, the exact length of the result.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ValidFor").append(')') }
}
