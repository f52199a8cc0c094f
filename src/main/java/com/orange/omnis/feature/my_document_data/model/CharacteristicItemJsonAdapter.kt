/*
 * Converts CharacteristicItem to and from a JSON object with four optional string keys, all read
 * through one shared nullable string adapter. fromJson skips unknown names and tracks the keys it
 * sees in a bit mask. If every key was present, it builds the object directly. Otherwise it calls
 * the cached default-arguments constructor. toJson writes all four keys, null or not.
 */
package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CharacteristicItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CharacteristicItem>() {
  /**
   * selectName returns indexes 0 to 3 in this order, and index n clears bit 1 shl n in mask0.
   */
  private val options: Options = Options.of("valueType", "name", "id", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "valueType")

  /**
   * Found once by reflection and then reused. Because it is volatile, a value stored by one thread
   * is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<CharacteristicItem>? = null

  override
      fun fromJson(reader: JsonReader): CharacteristicItem {
    var localConstructorRef = constructorRef
    var valueType: String? = null
    var name: String? = null
    var id: String? = null
    var value_: String? = null
    // A set bit means the key was not seen, so the property keeps its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          valueType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // The JSON key "value" lands in value_ and is passed to the value parameter.
          value_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with the low four bits cleared, meaning all four keys appeared. Example:
    // only valueType and value gives -1 and 1.inv() and 8.inv(), which is 0xfffffff6, so the
    // reflective branch runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CharacteristicItem(
          valueType = valueType,
          name = name,
          id = id,
          value = value_
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructorRefLocal = localConstructorRef ?: CharacteristicItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // mask0 marks which parameters take their defaults. The final null fills the marker
      // parameter.
      return localConstructorRefLocal.newInstance(
          valueType,
          name,
          id,
          value_,
          mask0,
          null
      )
    }
  }

  override
      fun toJson(writer: JsonWriter, value_: CharacteristicItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valueType")
    nullableStringAdapter.toJson(writer, value_.valueType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CharacteristicItem)"
}
