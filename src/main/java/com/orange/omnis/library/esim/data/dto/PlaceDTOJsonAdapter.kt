/*
 * Converts PlaceDTO to and from a JSON object with four optional string keys. fromJson records in
 * mask0 which keys appeared and calls the primary constructor when all four did. Otherwise it uses
 * the cached Kotlin defaults constructor, so absent keys take their declared defaults.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceDTO>() {

  /**
   * The indices 0 to 3 from selectName follow this order and match the bits cleared in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("@referredType", "role", "@type",
      "id")

  /**
   * One shared adapter serves all four properties, since each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "referredType")

  @Volatile
  private var constructorRef: Constructor<PlaceDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PlaceDTO)"

  override fun fromJson(reader: JsonReader): PlaceDTO {
    var referredType: String? = null
    var role: String? = null
    var type: String? = null
    var id: String? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Bit n is cleared for parameter n even when the value is JSON null, so an explicit null
        // counts as present.
        0 -> {
          referredType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt() 
        }
        1 -> {
          role = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt() 
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt() 
        }
        3 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt() 
        }
      }
    }
    reader.endObject()
    // With all four bits cleared, mask0 is 0xfffffff0; for example, JSON with only id leaves mask0
    // at 0xfffffff7, so bits 0 to 2 stay set and the first three properties take their defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      PlaceDTO(
          referredType = referredType,
          role = role,
          type = type,
          id = id
      )
    } else {
      // Some defaults are needed, so go through the synthetic defaults constructor
      val localConstructor: Constructor<PlaceDTO> = this.constructorRef ?:
          PlaceDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 and then null fill the synthetic constructor's mask and marker parameters.
      localConstructor.newInstance(
          referredType,
          role,
          type,
          id,
          mask0,
          null 
      )
    }
  }

  /**
   * Writes all four keys in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: PlaceDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("@referredType")
    nullableStringAdapter.toJson(writer, value_.referredType)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value_.role)
    writer.name("@type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
