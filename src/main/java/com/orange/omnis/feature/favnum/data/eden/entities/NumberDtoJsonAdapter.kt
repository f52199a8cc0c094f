/*
 * Reads and writes NumberDto as a JSON object with Moshi, delegating each field to a child adapter
 * taken from the Moshi instance at construction. Reading fills local nullable slots in whatever
 * key order the JSON uses, then builds the object once the closing brace is consumed. Writing
 * emits the three keys in a fixed order.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class NumberDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NumberDto>() {
   
  /**
   * The index order here is what the when branches in fromJson rely on: 0 is msisdn, 1 is isMaster
   * and 2 is state.
   */
  private val  options: Options = Options.of("msisdn", "isMaster", "state")
 
   
  private val  nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf<Annotation?>(), "msisdn")
 
   
  private val  booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, setOf<Annotation?>(), "isMaster")
 
   
  private val  intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, setOf<Annotation?>(), "state")
 
  
  override  fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("NumberDto").append(')')
  } 
  
  override  fun fromJson(reader: JsonReader): NumberDto {
      var msisdn: String? = null
      var isMaster: Boolean? = null
      var state: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // selectName returns the matching index in options, or -1 for any other key. If a key
        // repeats, its last value wins.
        when (reader.selectName(options)) {
          0 -> msisdn = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null for isMaster or state fails here, while a null msisdn is simply
          // stored.
          1 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster", "isMaster", reader)
          2 -> state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A key absent from the object leaves its slot null. So a missing isMaster or state throws
      // here, while a missing msisdn becomes null.
      return NumberDto(
          msisdn = msisdn,
          isMaster = isMaster ?: throw Util.missingProperty("isMaster", "isMaster", reader),
          state = state ?: throw Util.missingProperty("state", "state", reader)
          )
  }
  
   @Throws(IOException::class)
  override  fun toJson(writer: JsonWriter, value_: NumberDto?) {
      // Writing a null NumberDto throws, so callers that may pass null need a nullSafe wrapper.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("msisdn")
      nullableStringAdapter.toJson(writer, value_.msisdn)
      writer.name("isMaster")
      booleanAdapter.toJson(writer, value_.isMaster)
      writer.name("state")
      intAdapter.toJson(writer, value_.state)
      writer.endObject()
  }
}
