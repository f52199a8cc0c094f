/*
 * Reads and writes ProductSpecCharacteristicValueDTO as JSON with Moshi. fromJson walks the
 * object, sends all four values through one nullable String delegate, and clears one mask bit per
 * key found. If all four keys were seen, it calls the constructor directly. Otherwise it passes
 * the mask to a reflected defaults constructor cached in constructorRef, and toJson writes the
 * four names in the same order as options.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ProductSpecCharacteristicValueDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductSpecCharacteristicValueDTO>() {
  /**
   * selectName returns indices 0 to 3 in this order, and the when branches in fromJson depend on
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valueId", "value", "valueType",
      "valueName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "valueId")

  /**
   * Filled when the first object with a missing key arrives and reused afterwards; volatile so
   * other threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<ProductSpecCharacteristicValueDTO>? = null

  override fun fromJson(reader: JsonReader): ProductSpecCharacteristicValueDTO {
    // A bit that stays set marks a parameter left to its default value.
    var mask = -1
    var valueId: String? = null
    var value: String? = null
    var valueType: String? = null
    var valueName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> {
          valueId = nullableStringAdapter.fromJson(reader)
          // Bits 0 to 3 belong to valueId, value, valueType and valueName in turn. A JSON null
          // still clears the bit, so that field stays null instead of taking its default.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          valueType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          valueName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has exactly the low four bits clear. Example: an object with only valueId and
    // value leaves bits 2 and 3 set, which gives 0xfffffffc, so the reflected path runs.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters are present
      return ProductSpecCharacteristicValueDTO(
        valueId = valueId,
        value = value,
        valueType = valueType,
        valueName = valueName,
      )
    } else {
      // The lookup takes four String parameters, then the int mask and the marker class, the form
      // Kotlin gives a constructor with default arguments; set bits mark the parameters that take
      // their defaults.
      val constructor = this.constructorRef ?:
          ProductSpecCharacteristicValueDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // Absent fields are passed as null, and the trailing null fills the marker slot.
      return constructor.newInstance(valueId, value, valueType, valueName, mask, /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductSpecCharacteristicValueDTO?) {
    // A null DTO is rejected; wrap the adapter with nullSafe() to write a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valueId")
    nullableStringAdapter.toJson(writer, value_.valueId)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("valueType")
    nullableStringAdapter.toJson(writer, value_.valueType)
    writer.name("valueName")
    nullableStringAdapter.toJson(writer, value_.valueName)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ProductSpecCharacteristicValueDTO").append(')')
  }
}
