/*
 * Converts IdentifierReceiver to and from a JSON object with the keys "value" and "type", both
 * handled by one nullable string adapter. fromJson records in a bit mask which keys appeared. It
 * then calls either the plain constructor or a reflected defaults constructor, which is cached for
 * later calls.
 */
package com.orange.omnis.feature.data_sharing_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentifierReceiverJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentifierReceiver>() {
  /**
   * selectName returns 0 for "value" and 1 for "type", and the when branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<IdentifierReceiver>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("IdentifierReceiver").append(')')
  }

  override fun fromJson(reader: JsonReader): IdentifierReceiver {
    var valueProperty: String? = null
    var typeProperty: String? = null
    // Starts with all bits set. Reading "value" clears bit 0 and reading "type" clears bit 1, even
    // when the JSON value is null, so an explicit null overrides a default while a missing key
    // keeps it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          valueProperty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          typeProperty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If only "value" is present, mask0 stays 0xfffffffe. The reflective path then runs, and the
    // set bit 1 makes type take its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      IdentifierReceiver(
          value = valueProperty,
          type = typeProperty
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = constructorRef ?: IdentifierReceiver::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      localConstructor.newInstance(
          valueProperty,
          typeProperty,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null object instead of writing JSON null; both names are emitted in fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: IdentifierReceiver?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
