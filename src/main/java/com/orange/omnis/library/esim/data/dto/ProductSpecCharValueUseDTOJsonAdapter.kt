/*
 * Converts ProductSpecCharValueUseDTO to and from JSON with Moshi. fromJson reads the keys in any
 * order through the shared options table and hands each value to a delegate adapter for its type.
 * It records which of the seven fields appeared by clearing one bit per key in a mask. When every
 * field appeared, it calls the constructor directly. Otherwise it goes through a reflected
 * constructor that takes the mask, cached in constructorRef after the first lookup, and toJson
 * writes the same seven names in a fixed order through the same delegates.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ProductSpecCharValueUseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductSpecCharValueUseDTO>() {
  /**
   * selectName returns the index in this list, so the when branches in fromJson must keep the same
   * order as these seven names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "valueType",
      "configurable", "minCardinality", "maxCardinality", "productSpecCharacteristicValue", "name")

  /**
   * This one nullable String delegate serves id, valueType and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "configurable")

  /**
   * Shared by minCardinality and maxCardinality; the boxed Int type lets a JSON null come back as
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minCardinality")

  /**
   * The parameterized list type makes each element of the array read as a
   * ProductSpecCharacteristicValueDTO.
   */
  private val nullableListOfProductSpecCharacteristicValueDTOAdapter:
      JsonAdapter<List<ProductSpecCharacteristicValueDTO>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ProductSpecCharacteristicValueDTO::class.java), emptySet(), "productSpecCharacteristicValue")

  /**
   * Volatile so a constructor found by one thread is visible to others; concurrent first calls may
   * each do the lookup, which only repeats the same work.
   */
  @Volatile
  private var constructorRef: Constructor<ProductSpecCharValueUseDTO>? = null

  override fun fromJson(reader: JsonReader): ProductSpecCharValueUseDTO {
    // A bit that stays set marks a parameter left to its default value.
    var mask = -1
    var id: String? = null
    var valueType: String? = null
    var configurable: Boolean? = null
    var minCardinality: Int? = null
    var maxCardinality: Int? = null
    var productSpecCharacteristicValue: List<ProductSpecCharacteristicValueDTO>? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // Each key clears its own bit: 0xfffffffe clears bit 0 for id, and the following cases
          // clear bits 1 to 6 in the same order as options. A duplicate key is read again and its
          // later value wins; clearing a bit that is already clear changes nothing.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          valueType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          configurable = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          minCardinality = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          maxCardinality = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          productSpecCharacteristicValue =
              nullableListOfProductSpecCharacteristicValueDTOAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader on the next key, and unknown
          // keys never touch the mask.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has exactly the low seven bits clear, so it matches only when all seven keys
    // appeared, even if some held JSON null. Example: an object missing only name leaves bit 6
    // set, the mask is 0xffffffc0, and the else branch runs.
    if (mask == 0xffffff80.toInt()) {
      // All parameters are present
      return ProductSpecCharValueUseDTO(
        id = id,
        valueType = valueType,
        configurable = configurable,
        minCardinality = minCardinality,
        maxCardinality = maxCardinality,
        productSpecCharacteristicValue = productSpecCharacteristicValue,
        name = name,
      )
    } else {
      // The lookup matches the seven property types followed by an int mask and the marker class,
      // which is the shape Kotlin uses for a constructor with default arguments. Absent fields are
      // passed as null and take their defaults where their bit is still set.
      val constructor = this.constructorRef ?:
          ProductSpecCharValueUseDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, MutableList::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The trailing null fills the marker parameter.
      return constructor.newInstance(id, valueType, configurable, minCardinality, maxCardinality,
          productSpecCharacteristicValue, name, mask, /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductSpecCharValueUseDTO?) {
    // Null is rejected rather than written; callers that need a JSON null wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options, and each value goes through the delegate
    // that reads it.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("valueType")
    nullableStringAdapter.toJson(writer, value_.valueType)
    writer.name("configurable")
    nullableBooleanAdapter.toJson(writer, value_.configurable)
    writer.name("minCardinality")
    nullableIntAdapter.toJson(writer, value_.minCardinality)
    writer.name("maxCardinality")
    nullableIntAdapter.toJson(writer, value_.maxCardinality)
    writer.name("productSpecCharacteristicValue")
    nullableListOfProductSpecCharacteristicValueDTOAdapter.toJson(writer,
        value_.productSpecCharacteristicValue)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ProductSpecCharValueUseDTO").append(')')
  }
}
