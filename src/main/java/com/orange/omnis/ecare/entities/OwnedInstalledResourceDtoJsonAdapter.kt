/*
 * Reads and writes OwnedInstalledResourceDto as a JSON object with "@type", "id" and "isPorted",
 * passing the nested "id" object to the IdDto adapter obtained from Moshi. fromJson records in a
 * mask whether isPorted was seen. It then uses either the primary constructor or a reflected
 * default-arguments constructor cached in constructorRef.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class OwnedInstalledResourceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OwnedInstalledResourceDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("@type", "id", "isPorted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val idDtoAdapter: JsonAdapter<IdDto> = moshi.adapter(IdDto::class.java, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPorted")

  @Volatile
  private var constructorRef: Constructor<OwnedInstalledResourceDto>? = null

  override fun fromJson(reader: JsonReader): OwnedInstalledResourceDto {
    var type: String? = null
    var id: IdDto? = null
    var isPorted: Boolean? = null
    // Only bit 2 (isPorted, the third parameter) can be cleared. type is nullable but has no
    // default, so an absent "@type" simply stays null.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        // A JSON null for "id" throws at once; an absent "id" throws missingProperty when the
        // object is built.
        1 -> id = idDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> {
          isPorted = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and 0xfffffffb
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with the 4 bit cleared gives -5, meaning isPorted was present. Otherwise mask stays -1,
    // and the default constructor gives isPorted its default of null.
    return if (mask == -5) {
      OwnedInstalledResourceDto(
          type = type,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          isPorted = isPorted
      )
    } else {
      val localConstructor = constructorRef
      val constructorToUse = localConstructor ?: OwnedInstalledResourceDto::class.java.getDeclaredConstructor(String::class.java, IdDto::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      val result = constructorToUse.newInstance(
          type, id ?: throw Util.missingProperty("id", "id", reader), isPorted, mask, null
      )
      result
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: OwnedInstalledResourceDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("@type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("id")
    // The nested object is written by the IdDto adapter, so its keys follow that adapter's order.
    idDtoAdapter.toJson(writer, value.id)
    writer.name("isPorted")
    nullableBooleanAdapter.toJson(writer, value.isPorted)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OwnedInstalledResourceDto").append(')')
    }
}
