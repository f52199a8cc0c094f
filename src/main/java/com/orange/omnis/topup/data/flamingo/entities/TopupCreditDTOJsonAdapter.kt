/*
 * Converts TopupCreditDTO to and from JSON and keeps its Kotlin default values when members are
 * absent. fromJson collects the four members and records in mask0 which of the three defaulted
 * ones appeared. If all three appeared, it calls the plain constructor. Otherwise it reflectively
 * calls a constructor that takes the mask and fills defaults for the missing ones; that
 * constructor is looked up once and cached in constructorRef. toJson always writes all four
 * members.
 */
package com.orange.omnis.topup.data.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class TopupCreditDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopupCreditDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identifierReceiver",
      "transferType", "amount", "unit")

  private val identifierReceiverDTOAdapter: JsonAdapter<IdentifierReceiverDTO> =
      moshi.adapter(IdentifierReceiverDTO::class.java, emptySet(), "identifierReceiver")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transferType")

  /**
   * Unlike stringAdapter, this adapter passes JSON null through, so amount and unit can hold null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "amount")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; if two threads race,
   * each just repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TopupCreditDTO>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(")
      append("TopupCreditDTO")
      append(')')
  }

  override fun fromJson(reader: JsonReader): TopupCreditDTO {
    var identifierReceiver_: IdentifierReceiverDTO? = null
    var transferType: String? = null
    var amount: String? = null
    var unit: String? = null
    reader.beginObject()
    // Starts with every bit set, and each defaulted parameter clears its bit when present: bit 1
    // for transferType, bit 2 for amount, bit 3 for unit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          identifierReceiver_ = identifierReceiverDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("identifierReceiver", "identifierReceiver", reader)
        }
        1 -> {
          transferType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferType",
              "transferType", reader)
          // 0xfffffffd is all ones except bit 1, so this marks transferType as present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit null counts as present, so it replaces the default with null.
          amount = nullableStringAdapter.fromJson(reader)
          // $mask is inverted, set the bit to 0 to indicate that this value is present.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          unit = nullableStringAdapter.fromJson(reader)
          // $mask is inverted, set the bit to 0 to indicate that this value is present.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // $mask will have a 0 if the given field was specified, and a 1 if it was not specified.
    if (mask0 == 0xfffffff1.toInt()) {
      return TopupCreditDTO(
          identifierReceiver_ ?: throw Util.missingProperty("identifierReceiver",
              "identifierReceiver", reader),
          transferType as String,
          amount,
          unit)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TopupCreditDTO> = this.constructorRef ?:
          TopupCreditDTO::class.java.getDeclaredConstructor(IdentifierReceiverDTO::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 tells the defaults constructor which parameters to replace with defaults,
      // and the trailing null fills the marker parameter. A missing identifierReceiver still
      // throws, because it has no default.
      return localConstructor.newInstance(
          identifierReceiver_ ?: throw Util.missingProperty("identifierReceiver",
              "identifierReceiver", reader),
          transferType,
          amount,
          unit,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopupCreditDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifierReceiver")
    identifierReceiverDTOAdapter.toJson(writer, value_.identifierReceiver)
    writer.name("transferType")
    stringAdapter.toJson(writer, value_.transferType)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
