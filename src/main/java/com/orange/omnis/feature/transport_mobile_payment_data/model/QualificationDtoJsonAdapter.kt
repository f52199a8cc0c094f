/*
 * Converts between JSON objects and QualificationDto instances for Moshi, which finds this class
 * by name through the data class's @JsonClass annotation. On construction it asks the given Moshi
 * for one delegate adapter per distinct property type, and fromJson and toJson pass each
 * property's value to the matching delegate. Reading collects properties into nullable locals in
 * whatever order the keys arrive. It builds the object only after the closing brace, so an absent
 * key is detected at the end, while an explicit null fails at once. Writing emits all nine keys in
 * one fixed order.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [QualificationDto].
 */
public class QualificationDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QualificationDto>() {
  /**
   * Key names in the same order as the when branches in fromJson. selectName returns a name's
   * index in this list, or -1 for any other key, so reordering the list requires renumbering the
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("publicKey", "id", "state",
      "provideAlternative", "provideOnlyAvailable", "provideUnavailabilityReason",
      "qualificationResult", "channel", "productOfferingQualificationItem")

  private val publicKeyDtoAdapter: JsonAdapter<PublicKeyDto> =
      moshi.adapter(PublicKeyDto::class.java, emptySet(), "publicKey")

  /**
   * This one String delegate serves id, state and qualificationResult; the "id" argument is only a
   * label in Moshi's lookup messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The three flag properties share this delegate in the same way.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "provideAlternative")

  private val channelDtoAdapter: JsonAdapter<ChannelDto> =
      moshi.adapter(ChannelDto::class.java, emptySet(), "channel")

  /**
   * It is built from a parameterized List<ProductOfferingQualificationItemDto> type, so Moshi
   * supplies a list adapter that hands each element to the item type's adapter.
   */
  private val listOfProductOfferingQualificationItemDtoAdapter:
      JsonAdapter<List<ProductOfferingQualificationItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductOfferingQualificationItemDto::class.java), emptySet(),
      "productOfferingQualificationItem")

  public override fun fromJson(reader: JsonReader): QualificationDto {
    // Each local stays null until its key is read, and a non-null value marks the property as seen
    // for the constructor call below.
    var publicKey: PublicKeyDto? = null
    var id: String? = null
    var state: String? = null
    var provideAlternative: Boolean? = null
    var provideOnlyAvailable: Boolean? = null
    var provideUnavailabilityReason: Boolean? = null
    var qualificationResult: String? = null
    var channel: ChannelDto? = null
    var productOfferingQualificationItem: List<ProductOfferingQualificationItemDto>? = null
    reader.beginObject()
    // Keys may come in any order; if a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required property fails here at once with a JsonDataException that
        // names the property and the reader's path, instead of waiting for the missing-property
        // check.
        0 -> publicKey = publicKeyDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("publicKey", "publicKey", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        3 -> provideAlternative = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("provideAlternative", "provideAlternative", reader)
        4 -> provideOnlyAvailable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("provideOnlyAvailable", "provideOnlyAvailable", reader)
        5 -> provideUnavailabilityReason = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("provideUnavailabilityReason", "provideUnavailabilityReason",
            reader)
        6 -> qualificationResult = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("qualificationResult", "qualificationResult", reader)
        7 -> channel = channelDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
            "channel", reader)
        8 -> productOfferingQualificationItem =
            listOfProductOfferingQualificationItemDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productOfferingQualificationItem",
            "productOfferingQualificationItem", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name must be skipped before its
          // value; extra keys are therefore ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before validation, so the reader has moved past this object
    // even when a check below throws.
    reader.endObject()
    // Example: an object holding every key but channel reaches here with channel still null, so
    // missingProperty throws for channel. Checks run in argument order, so the first absent
    // property is the one reported.
    return QualificationDto(
        publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        provideAlternative = provideAlternative ?: throw
            Util.missingProperty("provideAlternative", "provideAlternative", reader),
        provideOnlyAvailable = provideOnlyAvailable ?: throw
            Util.missingProperty("provideOnlyAvailable", "provideOnlyAvailable", reader),
        provideUnavailabilityReason = provideUnavailabilityReason ?: throw
            Util.missingProperty("provideUnavailabilityReason", "provideUnavailabilityReason",
            reader),
        qualificationResult = qualificationResult ?: throw
            Util.missingProperty("qualificationResult", "qualificationResult", reader),
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
        productOfferingQualificationItem = productOfferingQualificationItem ?: throw
            Util.missingProperty("productOfferingQualificationItem",
            "productOfferingQualificationItem", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: QualificationDto?) {
    // Writing null is refused; a caller with an optional QualificationDto must wrap this adapter
    // with nullSafe(), which writes JSON null itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed by these calls, whatever order the object was read in.
    writer.beginObject()
    writer.name("publicKey")
    publicKeyDtoAdapter.toJson(writer, value_.publicKey)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("provideAlternative")
    booleanAdapter.toJson(writer, value_.provideAlternative)
    writer.name("provideOnlyAvailable")
    booleanAdapter.toJson(writer, value_.provideOnlyAvailable)
    writer.name("provideUnavailabilityReason")
    booleanAdapter.toJson(writer, value_.provideUnavailabilityReason)
    writer.name("qualificationResult")
    stringAdapter.toJson(writer, value_.qualificationResult)
    writer.name("channel")
    channelDtoAdapter.toJson(writer, value_.channel)
    writer.name("productOfferingQualificationItem")
    listOfProductOfferingQualificationItemDtoAdapter.toJson(writer,
        value_.productOfferingQualificationItem)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length: 21 characters for "GeneratedJsonAdapter(", 16 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("QualificationDto").append(')') }
}
