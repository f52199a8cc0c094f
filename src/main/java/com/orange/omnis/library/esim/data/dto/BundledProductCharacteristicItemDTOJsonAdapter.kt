/*
 * Converts BundledProductCharacteristicItemDTO to and from JSON with seven optional members,
 * delegating to shared adapters for strings, booleans, ints and a list of
 * ProductSpecCharacteristicValueDTO. fromJson clears one bit of mask0 for each member it reads.
 * When all seven appeared it builds the object directly; otherwise it uses a default-argument
 * constructor found by reflection and cached in constructorRef. toJson writes every member in
 * declaration order and leaves null handling to the writer.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BundledProductCharacteristicItemDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BundledProductCharacteristicItemDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "valueType",
      "configurable", "minCardinality", "maxCardinality", "bundledProductCharacteristicValue",
      "name")

  /**
   * The same adapter instance is used for id, valueType and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Boxed Boolean and Int types are requested so that a JSON null reads as null, where a primitive
   * adapter would fail.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "configurable")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minCardinality")

  /**
   * This adapter is built for the parameterized type List<ProductSpecCharacteristicValueDTO>, so
   * each element is read with that class's own adapter.
   */
  private val nullableListOfProductSpecCharacteristicValueDTOAdapter:
      JsonAdapter<List<ProductSpecCharacteristicValueDTO>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductSpecCharacteristicValueDTO::class.java), emptySet(),
      "bundledProductCharacteristicValue")

  @Volatile
  private var constructorRef: Constructor<BundledProductCharacteristicItemDTO>? = null

  override fun fromJson(reader: JsonReader): BundledProductCharacteristicItemDTO {
    var id: String? = null
    var valueType: String? = null
    var configurable: Boolean? = null
    var minCardinality: Int? = null
    var maxCardinality: Int? = null
    var bundledProductCharacteristicValue: List<ProductSpecCharacteristicValueDTO>? = null
    var name: String? = null
    // Bit i stays set while member i is absent, counting from 0 for id up to 6 for name.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          valueType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          configurable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          minCardinality = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          maxCardinality = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          bundledProductCharacteristicValue =
              nullableListOfProductSpecCharacteristicValueDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with the low seven bits cleared, which happens only when all seven members were
    // read.
    if (mask0 == -128) {
      @Suppress("UNCHECKED_CAST")
      return BundledProductCharacteristicItemDTO(
          id = id,
          valueType = valueType,
          configurable = configurable,
          minCardinality = minCardinality,
          maxCardinality = maxCardinality,
          bundledProductCharacteristicValue = bundledProductCharacteristicValue,
          name = name
      )
    }
    // The parameter list must match the default-argument constructor exactly: boxed Boolean and
    // Int for the nullable fields, a raw List, then the primitive int mask and the marker class.
    val localConstructor: Constructor<BundledProductCharacteristicItemDTO> =
        this.constructorRef ?: BundledProductCharacteristicItemDTO::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, List::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Example: JSON with only id and name clears bits 0 and 6, giving mask0 of -66. The five bits
    // still set make the other fields take their null defaults.
    return localConstructor.newInstance(
        id,
        valueType,
        configurable,
        minCardinality,
        maxCardinality,
        bundledProductCharacteristicValue,
        name,
        mask0,
        null
    )
  }

  /**
   * Members are written in the same order as options. Null values pass through the nullable
   * adapters, so whether they appear in the output depends on the writer.
   */
  override fun toJson(writer: JsonWriter, value: BundledProductCharacteristicItemDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("valueType")
    nullableStringAdapter.toJson(writer, value.valueType)
    writer.name("configurable")
    nullableBooleanAdapter.toJson(writer, value.configurable)
    writer.name("minCardinality")
    nullableIntAdapter.toJson(writer, value.minCardinality)
    writer.name("maxCardinality")
    nullableIntAdapter.toJson(writer, value.maxCardinality)
    writer.name("bundledProductCharacteristicValue")
    nullableListOfProductSpecCharacteristicValueDTOAdapter.toJson(writer,
        value.bundledProductCharacteristicValue)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  /**
   * 57 is the capacity hint: 21 characters of prefix, 35 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("BundledProductCharacteristicItemDTO").append(')')
  }
}
