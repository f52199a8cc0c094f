/*
 * Reads and writes ProductOffering as a JSON object with keys "id" and "name". fromJson matches
 * each key against options, skips unknown keys, and records in a bit mask whether the defaulted
 * name was present. It then uses either the primary constructor or a reflectively loaded defaults
 * constructor, cached in constructorRef.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ProductOfferingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductOffering>() {
  /**
   * The index of each key here selects the when branch below: 0 for id, 1 for name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Volatile so that a constructor cached by one thread becomes visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<ProductOffering>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"ProductOffering"})"

  override fun fromJson(reader: JsonReader): ProductOffering {
    var id: String? = null
    var name: String? = null
    // All bits set means no defaulted property has been seen yet; bit 1 stands for name.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for id fails at once instead of reaching the constructor.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 marks name as supplied, even when its JSON value is null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor applies;
    // otherwise the defaults constructor fills in the missing ones from the mask.
    return if (mask0 == 0xfffffffd.toInt()) {
      ProductOffering(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name
      )
    } else {
      // For example, {"id":"a"} leaves mask0 at -1, so name is marked as defaulted and becomes
      // null.
      val localConstructor: Constructor<ProductOffering> = this.constructorRef ?:
          ProductOffering::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductOffering?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
