/*
 * Reads and writes FlowSpecCharValueUseDTO as a JSON object with seven keys, passing each value to
 * a Moshi adapter for its type. fromJson collects the fields into locals and uses mask0 to track
 * whether the defaulted name key appeared. It then builds the DTO either directly or through the
 * Kotlin defaults constructor, which is looked up by reflection once and cached. toJson writes
 * every property back in a fixed key order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlowSpecCharValueUseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlowSpecCharValueUseDTO>() {

  /**
   * The key order here fixes the indices selectName returns, and the when branches in fromJson
   * depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "maxCardinality",
      "valueType", "value", "minCardinality", "configurable", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxCardinality")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "configurable")

  @Volatile
  private var constructorRef: Constructor<FlowSpecCharValueUseDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FlowSpecCharValueUseDTO)"

  /**
   * The required keys id, valueType and configurable throw when absent or when explicitly null; a
   * repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): FlowSpecCharValueUseDTO {
    var id: String? = null
    var maxCardinality: Int? = null
    var valueType: String? = null
    var value: Any? = null
    var minCardinality: Int? = null
    var configurable: Boolean? = null
    var name: String? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          maxCardinality = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          valueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueType",
              "valueType", reader)
        }
        3 -> {
          value = nullableAnyAdapter.fromJson(reader)
        }
        4 -> {
          minCardinality = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          configurable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configurable",
              "configurable", reader)
        }
        6 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          // name is parameter 6, so clearing bit 6 (0x40) records that the JSON supplied it.
          mask0 = mask0 and 0xffffffbf.toInt() 
        }
      }
    }
    reader.endObject()
    // Example: with name present, mask0 is -1 with bit 6 cleared, which equals 0xffffffbf, so the
    // primary constructor runs and name is known to be non-null; without name, mask0 stays -1 and
    // the other branch applies the default.
    return if (mask0 == 0xffffffbf.toInt()) {
      FlowSpecCharValueUseDTO(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          maxCardinality = maxCardinality,
          valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
          value = value,
          minCardinality = minCardinality,
          configurable = configurable ?: throw Util.missingProperty("configurable", "configurable",
              reader),
          name = name as String
      )
    } else {
      // Some defaults are needed, so go through the synthetic defaults constructor
      val localConstructor: Constructor<FlowSpecCharValueUseDTO> = this.constructorRef ?:
          FlowSpecCharValueUseDTO::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, String::class.java, Any::class.java,
              Int::class.javaObjectType, Boolean::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The set bit 6 in mask0 tells the synthetic constructor to ignore the null passed for name
      // and use its default; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          maxCardinality,
          valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
          value,
          minCardinality,
          configurable ?: throw Util.missingProperty("configurable", "configurable", reader),
          name,
          mask0,
          null 
      )
    }
  }

  /**
   * Every property is written, and the nullable ones go through adapters that accept null; a null
   * DTO is rejected unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: FlowSpecCharValueUseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("maxCardinality")
    nullableIntAdapter.toJson(writer, value_.maxCardinality)
    writer.name("valueType")
    stringAdapter.toJson(writer, value_.valueType)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value_.value)
    writer.name("minCardinality")
    nullableIntAdapter.toJson(writer, value_.minCardinality)
    writer.name("configurable")
    booleanAdapter.toJson(writer, value_.configurable)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
