/*
 * Maps PublicKeyItemDTO to and from JSON with Moshi, where id is required and name may be absent.
 * fromJson rejects a JSON null for either field. Only name has a mask bit, because only name has a
 * default. With name present it builds the object directly; otherwise it uses a reflected defaults
 * constructor cached in constructorRef.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class PublicKeyItemDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PublicKeyItemDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * This non-null String delegate handles both fields; a JSON null still comes back as null here
   * and is turned into an error in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<PublicKeyItemDTO>? = null

  override fun fromJson(reader: JsonReader): PublicKeyItemDTO {
    // A bit that stays set marks a parameter left to its default value.
    var mask = -1
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> {
          // id clears no bit because it has no default, so a missing id is caught after the loop
          // instead.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          // 0xfffffffd clears bit 1, the position of name as the second constructor parameter.
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when name was read; it stays -1 when name is absent. name is
    // never assigned null, so the cast holds.
    if (mask == 0xfffffffd.toInt()) {
      // All parameters are present
      return PublicKeyItemDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name as String
      )
    } else {
      // This branch runs only when name is missing, and its set bit makes the constructor supply
      // the empty-string default.
      val constructor = this.constructorRef ?:
          PublicKeyItemDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // A missing id fails here too, before the constructor is called.
      return constructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), name, mask, /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PublicKeyItemDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PublicKeyItemDTO").append(')')
  }
}
