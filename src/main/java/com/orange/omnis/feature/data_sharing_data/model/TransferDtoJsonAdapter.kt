/*
 * Converts between JSON objects and TransferDto with Moshi; all six properties are optional.
 * fromJson reads each recognised key through a nullable delegate adapter and clears that
 * property's bit in a mask. After the object closes, a mask with all six low bits cleared calls
 * the plain constructor. Otherwise a cached reflective default-argument constructor fills the
 * missing properties with their declared defaults. toJson writes all six names in a fixed order.
 */
package com.orange.omnis.feature.data_sharing_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransferDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransferDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "identifierReceiver",
      "transferType", "amount", "unit", "userMessage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val nullableIdentifierReceiverAdapter: JsonAdapter<IdentifierReceiver?> =
      moshi.adapter(IdentifierReceiver::class.java, emptySet(), "identifierReceiver")

  /**
   * The boxed Long type lets amount be read and written as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "amount")

  @Volatile
  private var constructorRef: Constructor<TransferDto>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TransferDto").append(')')
      }

  override fun fromJson(reader: JsonReader): TransferDto {
    var status: String? = null
    var identifierReceiver: IdentifierReceiver? = null
    var transferType: String? = null
    var amount: Long? = null
    var unit: String? = null
    var userMessage: String? = null
    // Bits 0 to 5 stand for status through userMessage, in options order; a bit still set after
    // the loop means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null is stored and its bit cleared, so the property stays null instead of
          // taking the IdentifierReceiver() default used when the key is absent.
          identifierReceiver = nullableIdentifierReceiverAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          transferType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          amount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          userMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with bits 0 to 5 cleared, which happens only when every key appeared at
    // least once.
    if (mask0 == 0xffffffc0.toInt()) {
      return TransferDto(
        status = status,
        identifierReceiver = identifierReceiver,
        transferType = transferType,
        amount = amount,
        unit = unit,
        userMessage = userMessage
      )
    }
    // Example: if only status and amount are present, mask0 is 0xfffffff6; the set bits give
    // identifierReceiver an empty IdentifierReceiver() and leave the other absent fields null.
    val localConstructor: Constructor<TransferDto> = this.constructorRef ?:
        TransferDto::class.java.getDeclaredConstructor(
        String::class.java,
        IdentifierReceiver::class.java,
        String::class.java,
        Long::class.javaObjectType,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
        status,
        identifierReceiver,
        transferType,
        amount,
        unit,
        userMessage,
        mask0,
        null)
  }

  /**
   * A null value throws; null properties still have their names written, leaving null handling to
   * the writer.
   */
  override fun toJson(writer: JsonWriter, value_: TransferDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("identifierReceiver")
    nullableIdentifierReceiverAdapter.toJson(writer, value_.identifierReceiver)
    writer.name("transferType")
    nullableStringAdapter.toJson(writer, value_.transferType)
    writer.name("amount")
    nullableLongAdapter.toJson(writer, value_.amount)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("userMessage")
    nullableStringAdapter.toJson(writer, value_.userMessage)
    writer.endObject()
  }
}
