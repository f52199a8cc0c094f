/*
 * Converts UpdateTariffBodyDto to and from JSON with the names op, path and value. Reading records
 * in a bit mask which of the defaulted properties appeared. When both appeared it calls the plain
 * constructor; otherwise it calls a reflective constructor that takes the mask and fills the
 * unread properties with their declared defaults. That constructor is looked up on first need and
 * cached for later reads.
 */
package com.orange.omnis.ecare.entities

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class UpdateTariffBodyDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateTariffBodyDto>() {
  /**
   * Volatile so that a constructor cached by one thread is seen by the others; concurrent first
   * reads may each look it up, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateTariffBodyDto>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("op", "path", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "op")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "value")

  public override fun fromJson(reader: JsonReader): UpdateTariffBodyDto {
    var op: String? = null
    var path: String? = null
    var value: String? = null
    // All bits start set; bit 0 is cleared when op is read and bit 1 when path is read, so a bit
    // still set marks a property left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        op = stringAdapter.fromJson(reader) ?: throw unexpectedNull("op", "op", reader)
        mask0 = mask0 and 1.inv()
      }
      1 -> {
        path = stringAdapter.fromJson(reader) ?: throw unexpectedNull("path", "path", reader)
        mask0 = mask0 and 2.inv()
      }
      2 -> {
        // value has no default and is nullable, so it takes no mask bit; an absent key and an
        // explicit null both yield null.
        value = nullableStringAdapter.fromJson(reader)
      }
      }
    }
    reader.endObject()
    // Both defaulted properties were read: the primary constructor suffices.
    return if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      UpdateTariffBodyDto(
          op = op as String,
          path = path as String,
          value = value
      )
    }
    else {
      // The parameters are the three properties, the mask as an int, and a marker type; passing
      // null for the marker selects this defaults-aware constructor.
      val defaultConstructor = constructorRef ?:
          UpdateTariffBodyDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      defaultConstructor.newInstance(
          op,
          path,
          value,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: UpdateTariffBodyDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("op")
    stringAdapter.toJson(writer, value.op)
    writer.name("path")
    stringAdapter.toJson(writer, value.path)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * 41 is 21 prefix characters, 19 for the type name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UpdateTariffBodyDto").append(')')
  }
}
