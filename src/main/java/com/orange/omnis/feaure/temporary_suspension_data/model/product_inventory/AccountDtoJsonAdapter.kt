/*
 * Reads and writes AccountDto as a JSON object through Moshi. Four string fields share one
 * nullable String adapter, and the nested billStructure object goes to a separate BillStructureDto
 * adapter. fromJson tracks which keys appeared in a five-bit mask and then picks the plain
 * constructor or the reflective defaults constructor. toJson emits all five keys, with
 * referredType under the name "@referredType".
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [AccountDto].
 */
class AccountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountDto>() {
  /**
   * [JsonReader.Options] for the JSON property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "@referredType",
      "billStructure",
      "name",
      "id",
      "type"
  )

  /**
   * [JsonAdapter] for the nullable String properties of [AccountDto].
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "referredType")

  /**
   * [JsonAdapter] for property [AccountDto.billStructure].
   */
  private val nullableBillStructureDtoAdapter: JsonAdapter<BillStructureDto?> =
      moshi.adapter<BillStructureDto?>(BillStructureDto::class.java, emptySet(), "billStructure")

  /**
   * This is cached after the first input that lacks a key; volatile makes the stored reference
   * visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<AccountDto>? = null

  /**
   * 32 is the exact length of the result: 21 for the prefix, 10 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AccountDto").append(')')
    }

  override fun fromJson(reader: JsonReader): AccountDto {
    var referredType: String? = null
    var billStructure: BillStructureDto? = null
    var name: String? = null
    var id: String? = null
    var type: String? = null
    // Bit i stands for the i-th entry of options; reading a key clears its bit even when the value
    // is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          referredType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          billStructure = nullableBillStructureDtoAdapter.fromJson(reader)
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
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names and their whole values, nested or not, are consumed, so the loop
          // continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 means bits 0 to 4 are cleared, so all five keys were seen. If only name and id
    // are given, the mask is 0xFFFFFFF3 and the reflective branch fills in the rest.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AccountDto(
          referredType = referredType,
          billStructure = billStructure,
          name = name,
          id = id,
          type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AccountDto> = this.constructorRef ?:
          AccountDto::class.java.getDeclaredConstructor(String::class.java,
              BillStructureDto::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order matches getDeclaredConstructor above: the five values, the int mask,
      // then the marker passed as null.
      return localConstructor.newInstance(
          referredType,
          billStructure,
          name,
          id,
          type,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AccountDto?) {
    // A null value is rejected here; to allow null, the adapter must be wrapped with nullSafe, as
    // the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("@referredType")
    nullableStringAdapter.toJson(writer, value_.referredType)
    writer.name("billStructure")
    nullableBillStructureDtoAdapter.toJson(writer, value_.billStructure)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
