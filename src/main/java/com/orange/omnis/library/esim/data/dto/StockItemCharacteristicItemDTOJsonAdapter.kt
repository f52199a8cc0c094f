/*
 * Reads and writes StockItemCharacteristicItemDTO as a JSON object through Moshi. fromJson walks
 * the object key by key and stores the five string fields. It marks each key it finds in mask0,
 * and once the object ends the mask decides how the DTO is built. Keys it does not know are
 * dropped. toJson emits the same five keys in a fixed order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockItemCharacteristicItemDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockItemCharacteristicItemDTO>() {
  /**
   * selectName returns an index into this list, or -1 for a key not in it, and the when branches
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valueId", "valueType", "name",
      "id", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "valueId")

  @Volatile
  private var constructorRef: Constructor<StockItemCharacteristicItemDTO>? = null

  /**
   * The capacity of 52 is the exact length of the resulting string.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("StockItemCharacteristicItemDTO").append(')') }

  override fun fromJson(reader: JsonReader): StockItemCharacteristicItemDTO {
    var valueId: String? = null
    var valueType: String? = null
    var name: String? = null
    var id: String? = null
    var value: String? = null
    // Bits 0 to 4 stand for valueId, valueType, name, id and value; a bit stays set while its key
    // has not been seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, which gives the same null the default
          // would; a repeated key overwrites the earlier value.
          valueId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          valueType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value leaves the mask unchanged, so extra keys do not affect
          // the result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five keys present leaves 0xffffffe0. If only valueId and value were present, the mask is
    // 0xffffffee, and the missing fields are filled from the defaults constructor below.
    return if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      StockItemCharacteristicItemDTO(
        valueId = valueId,
        valueType = valueType,
        name = name,
        id = id,
        value = value
      )
    } else {
      // The constructor is found once by its exact parameter list: the five Strings, then the int
      // mask, then the marker type.
      val localConstructor: Constructor<StockItemCharacteristicItemDTO> = this.constructorRef ?:
          StockItemCharacteristicItemDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef =
          it }
      localConstructor.newInstance(
          valueId,
          valueType,
          name,
          id,
          value,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected here rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: StockItemCharacteristicItemDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valueId")
    nullableStringAdapter.toJson(writer, value_.valueId)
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
}
