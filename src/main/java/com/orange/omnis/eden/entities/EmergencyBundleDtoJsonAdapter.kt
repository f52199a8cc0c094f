/*
 * Converts EmergencyBundleDto to and from a JSON object with Moshi. fromJson reads keys in any
 * order into nullable locals, dispatching on each key's index in options to one of five adapters
 * built once in the constructor. After endObject it checks the required fields and builds the DTO.
 * toJson writes all eleven keys in a fixed order with the same adapters. The fees list goes
 * through a List adapter that uses whatever adapter Moshi provides for EmergencyBundleFeesDto.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EmergencyBundleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EmergencyBundleDto>() {
  /**
   * Positions 0–10 in this list are the branch numbers in fromJson, so reordering names requires
   * reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "nVolume",
      "volume", "unitVolume", "nPrice", "price", "unitPrice", "validity", "fees")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The boxed Double type lets nVolume accept JSON null, unlike the primitive adapter used for
   * nPrice.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "nVolume")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "volume")

  /**
   * This is the adapter for the primitive double; a null result for nPrice is reported as
   * unexpectedNull.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "nPrice")

  /**
   * The element type is passed at runtime through Types because List's type argument is erased.
   */
  private val nullableListOfEmergencyBundleFeesDtoAdapter: JsonAdapter<List<EmergencyBundleFeesDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmergencyBundleFeesDto::class.java),
          emptySet(), "fees")

  override fun fromJson(reader: JsonReader): EmergencyBundleDto {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var nVolume: Double? = null
    var volume: String? = null
    var unitVolume: String? = null
    var nPrice: Double? = null
    var price: String? = null
    var unitPrice: String? = null
    var validity: String? = null
    var fees: List<EmergencyBundleFeesDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks a key outside options; its name and value are skipped, so extra fields are
      // tolerated.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        3 -> nVolume = nullableDoubleAdapter.fromJson(reader)
        4 -> volume = nullableStringAdapter.fromJson(reader)
        5 -> unitVolume = nullableStringAdapter.fromJson(reader)
        6 -> nPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nPrice", "nPrice", reader)
        7 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        8 -> unitPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice", "unitPrice",
            reader)
        9 -> validity = nullableStringAdapter.fromJson(reader)
        // A null or missing fees key leaves fees null, not an empty list.
        10 -> fees = nullableListOfEmergencyBundleFeesDtoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Required fields still unset after the loop raise missingProperty; for example, an object
    // lacking unitPrice fails here even if nPrice and price were read.
    return EmergencyBundleDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        nVolume = nVolume,
        volume = volume,
        unitVolume = unitVolume,
        nPrice = nPrice ?: throw Util.missingProperty("nPrice", "nPrice", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
        validity = validity,
        fees = fees
    )
  }

  /**
   * Writes every key, including the nullable ones, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, dto: EmergencyBundleDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, dto.id)
    writer.name("name")
    stringAdapter.toJson(writer, dto.name)
    writer.name("type")
    stringAdapter.toJson(writer, dto.type)
    writer.name("nVolume")
    nullableDoubleAdapter.toJson(writer, dto.nVolume)
    writer.name("volume")
    nullableStringAdapter.toJson(writer, dto.volume)
    writer.name("unitVolume")
    nullableStringAdapter.toJson(writer, dto.unitVolume)
    writer.name("nPrice")
    doubleAdapter.toJson(writer, dto.nPrice)
    writer.name("price")
    stringAdapter.toJson(writer, dto.price)
    writer.name("unitPrice")
    stringAdapter.toJson(writer, dto.unitPrice)
    writer.name("validity")
    nullableStringAdapter.toJson(writer, dto.validity)
    writer.name("fees")
    nullableListOfEmergencyBundleFeesDtoAdapter.toJson(writer, dto.fees)
    writer.endObject()
  }

  /**
   * Capacity 40 matches the 40-character result: 21 for the prefix, 18 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("EmergencyBundleDto").append(')')
  }
}
