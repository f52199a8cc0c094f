/*
 * Reads and writes ValueDTO as a JSON object with one optional id key. fromJson records in a
 * bitmask whether id was present. It calls the plain constructor when it was and Kotlin's defaults
 * constructor when it was not.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ValueDTOJsonAdapter(moshi: Moshi) :
  JsonAdapter<ValueDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<ValueDTO>? = null

    override fun fromJson(reader: JsonReader): ValueDTO {
      var id: String? = null
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            id = nullableStringAdapter.fromJson(reader)
            // Bit 0 is cleared even when the value is JSON null, since null is a valid id. So
            // {"id":null} gives mask0 -2.
            mask0 = mask0 and (1.inv())
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A value of -2 means the id was supplied, so the plain constructor is used. An empty object
      // {} leaves mask0 at -1, and the id then takes its default.
      return if (mask0 == -2) {
        ValueDTO(id)
      } else {
        // The reflected constructor takes the id, the mask and a marker. It is looked up once and
        // cached in the volatile field. Concurrent first calls may each look it up before one of
        // them stores it.
        val localConstructor: Constructor<ValueDTO> = constructorRef ?:
          ValueDTO::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        localConstructor.newInstance(id, mask0, null)
      }
    }

    override fun toJson(writer: JsonWriter, value_: ValueDTO?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      writer.endObject()
    }

    override fun toString(): String {
      return buildString(30) {
        append("GeneratedJsonAdapter(").append("ValueDTO").append(')')
      }
    }
  }
