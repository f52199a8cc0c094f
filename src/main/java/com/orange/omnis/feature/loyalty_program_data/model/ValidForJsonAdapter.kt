package com.orange.omnis.feature.loyalty_program_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ep.i_2
import fr.w0_2
import gp.c_2
import java.lang.reflect.Constructor

class ValidForJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidFor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startDateTime", "endDateTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      w0_2.d(), "startDateTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      w0_2.d(), "endDateTime")

  @Volatile
  private var constructorRef: Constructor<ValidFor>? = null

  override fun fromJson(reader: JsonReader): ValidFor {
    var startDateTime: String? = null
    var endDateTime: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for startDateTime is rejected here rather than stored.
          startDateTime = stringAdapter.fromJson(reader) ?: throw c_2.x("startDateTime",
              "startDateTime", reader)
        }
        1 -> {
          endDateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Only bit 1 tracks a default, because startDateTime has none; 0xfffffffd means endDateTime
    // was present.
    if (mask0 == 0xfffffffd.toInt()) {
      return ValidFor(
          startDateTime = startDateTime ?: throw c_2.o("startDateTime",
              "startDateTime", reader),
          endDateTime = endDateTime)
    } else {
      // The reflective constructor takes the two fields, the mask and a trailing marker, and is
      // cached after the first lookup.
      val localConstructor: Constructor<ValidFor> = constructorRef ?:
          ValidFor::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, c_2.c).also { constructorRef =
          it }
      return localConstructor.newInstance(startDateTime ?: throw c_2.o(
          "startDateTime", "startDateTime", reader), endDateTime, mask0, null)
    }
  }

  override fun toJson(writer: i_2, `value`: ValidFor?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.u()
    writer.C("startDateTime")
    stringAdapter.toJson(writer, value.startDateTime)
    writer.C("endDateTime")
    nullableStringAdapter.toJson(writer, value.endDateTime)
    writer.y()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ValidFor").append(')') }
}
