/*
 * Converts ReceiverTransferQualificationDto to and from a JSON object with seven fixed keys. Each
 * key is read or written through a nullable adapter for its type, obtained from the Moshi instance
 * when the adapter is built. While reading, fromJson tracks which keys appeared in a bit mask, one
 * bit per property in declaration order. If all seven keys appeared, it calls the constructor
 * directly. Otherwise it calls the Kotlin defaults constructor, looked up once by reflection and
 * cached, so missing keys take the defaults declared on the class.
 */
package com.orange.omnis.feature.data_sharing_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceiverTransferQualificationDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReceiverTransferQualificationDto>() {
  /**
   * The key order must match the when branches in fromJson and the bit each branch clears: index n
   * clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifierReceiver",
      "transferType", "amount", "unit", "isEligible", "unavailabilityReason",
      "unavailabilityReasonUserMessage")

  private val nullableIdentifierReceiverAdapter: JsonAdapter<IdentifierReceiver?> =
      moshi.adapter(IdentifierReceiver::class.java, emptySet(), "identifierReceiver")

  /**
   * Shared by all four string properties: transferType, unit, unavailabilityReason and
   * unavailabilityReasonUserMessage.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "transferType")

  /**
   * The boxed Long type is used so that a JSON null can be read into the nullable amount.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "amount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEligible")

  /**
   * Volatile so a constructor stored by one thread is seen by others. Concurrent first calls may
   * each do the lookup, and the last one stored is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ReceiverTransferQualificationDto>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ReceiverTransferQualificationDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ReceiverTransferQualificationDto {
    var identifierReceiverProperty: IdentifierReceiver? = null
    var transferTypeProperty: String? = null
    var amountProperty: Long? = null
    var unitProperty: String? = null
    var isEligibleProperty: Boolean? = null
    var unavailabilityReasonProperty: String? = null
    var unavailabilityReasonUserMessageProperty: String? = null
    // All bits start set, and each key read clears its own bit, even when its value is null. Any
    // bit still set marks a missing key whose declared default should apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          identifierReceiverProperty = nullableIdentifierReceiverAdapter.fromJson(reader)
          // Clears bit 0. Later branches clear bits 1 through 6 with masks 0xfffffffd through
          // 0xffffffbf.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          transferTypeProperty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          amountProperty = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          unitProperty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isEligibleProperty = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          unavailabilityReasonProperty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          unavailabilityReasonUserMessageProperty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven low bits cleared gives 0xffffff80. If "identifierReceiver" alone is missing, mask0
    // is 0xffffff81, the reflective path runs, and that property gets a new IdentifierReceiver()
    // instead of null.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      ReceiverTransferQualificationDto(
          identifierReceiver = identifierReceiverProperty,
          transferType = transferTypeProperty,
          amount = amountProperty,
          unit = unitProperty,
          isEligible = isEligibleProperty,
          unavailabilityReason = unavailabilityReasonProperty,
          unavailabilityReasonUserMessage = unavailabilityReasonUserMessageProperty
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = constructorRef ?: ReceiverTransferQualificationDto::class.java.getDeclaredConstructor(
          IdentifierReceiver::class.java, String::class.java, Long::class.javaObjectType,
              String::class.java, Boolean::class.javaObjectType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // Arguments follow the declared property order, then the mask telling the constructor which
      // defaults to apply, then null for the marker parameter.
      localConstructor.newInstance(
          identifierReceiverProperty,
          transferTypeProperty,
          amountProperty,
          unitProperty,
          isEligibleProperty,
          unavailabilityReasonProperty,
          unavailabilityReasonUserMessageProperty,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null object rather than writing JSON null; wrapping the adapter with nullSafe
   * handles that case.
   */
  override fun toJson(writer: JsonWriter, value_: ReceiverTransferQualificationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Emits all seven names in declaration order, passing null values to each property's adapter.
    writer.beginObject()
    writer.name("identifierReceiver")
    nullableIdentifierReceiverAdapter.toJson(writer, value_.identifierReceiver)
    writer.name("transferType")
    nullableStringAdapter.toJson(writer, value_.transferType)
    writer.name("amount")
    nullableLongAdapter.toJson(writer, value_.amount)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("isEligible")
    nullableBooleanAdapter.toJson(writer, value_.isEligible)
    writer.name("unavailabilityReason")
    nullableStringAdapter.toJson(writer, value_.unavailabilityReason)
    writer.name("unavailabilityReasonUserMessage")
    nullableStringAdapter.toJson(writer, value_.unavailabilityReasonUserMessage)
    writer.endObject()
  }
}
