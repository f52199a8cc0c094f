/*
 * Converts EmergencyCreditDto to and from a JSON object of seven keys, and only id is required and
 * non-null. fromJson reads each known key into a local and skips unknown keys. It checks for id
 * only after endObject, so an object without id fails once fully read. The two Double fields share
 * one nullable adapter, and the five optional strings share another. All adapters are resolved
 * once from the Moshi instance at construction.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EmergencyCreditDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmergencyCreditDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "nAmount", "amount",
      "nFees", "total", "unit", "validity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * javaObjectType asks for the boxed Double, so a JSON null can come back as a Kotlin null
   * instead of failing as a primitive.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "nAmount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "amount")

  override fun fromJson(reader: JsonReader): EmergencyCreditDto {
    var id: String? = null
    var nAmount: Double? = null
    var amount: String? = null
    var nFees: Double? = null
    var total: String? = null
    var unit: String? = null
    var validity: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id is the only key where an explicit JSON null throws; for the other six keys, null and
        // absence give the same result.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> nAmount = nullableDoubleAdapter.fromJson(reader)
        2 -> amount = nullableStringAdapter.fromJson(reader)
        3 -> nFees = nullableDoubleAdapter.fromJson(reader)
        4 -> total = nullableStringAdapter.fromJson(reader)
        5 -> unit = nullableStringAdapter.fromJson(reader)
        6 -> validity = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins, because each branch just overwrites its local.
    return EmergencyCreditDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        nAmount = nAmount,
        amount = amount,
        nFees = nFees,
        total = total,
        unit = unit,
        validity = validity
    )
  }

  override fun toJson(writer: JsonWriter, dto: EmergencyCreditDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, dto.id)
    writer.name("nAmount")
    nullableDoubleAdapter.toJson(writer, dto.nAmount)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, dto.amount)
    writer.name("nFees")
    nullableDoubleAdapter.toJson(writer, dto.nFees)
    writer.name("total")
    nullableStringAdapter.toJson(writer, dto.total)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, dto.unit)
    writer.name("validity")
    nullableStringAdapter.toJson(writer, dto.validity)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "EmergencyCreditDto" + ")"
}
