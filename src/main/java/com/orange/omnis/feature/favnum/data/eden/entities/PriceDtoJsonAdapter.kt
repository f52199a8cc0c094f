/*
 * Reads and writes PriceDto as a one-key JSON object with Moshi, using a nullable string adapter
 * for label.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.JsonWriter

class PriceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PriceDto>() {
   
  private val  options: Options = Options.of("label")
 
   
  private val  nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf<Annotation?>(), "label")
 
  
  override  fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PriceDto").append(')')
  } 
  
   @Throws(IOException::class)
  override  fun fromJson(reader: JsonReader): PriceDto {
      var label: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // Index 0 is label. Any other key gives -1 and is skipped together with its value, so
        // nested content is consumed too.
        when (reader.selectName(options)) {
          0 -> label = nullableStringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A missing label and a null label both give PriceDto(null), and an empty object still
      // parses.
      return PriceDto(
          label = label
          )
  }
  
   @Throws(IOException::class)
  override  fun toJson(writer: JsonWriter, value_: PriceDto?) {
      // Writing a null PriceDto throws, so callers that may pass null need a nullSafe wrapper.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("label")
      // label is always written, as JSON null when absent.
      nullableStringAdapter.toJson(writer, value_.label)
      writer.endObject()
  }
}
