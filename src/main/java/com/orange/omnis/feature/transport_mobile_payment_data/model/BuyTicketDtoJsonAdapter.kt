/*
 * Converts BuyTicketDto to and from a JSON object with nine keys. fromJson matches each key by its
 * index in options, decodes it with the matching delegate adapter into a nullable local, and
 * builds the DTO only after the whole object has been read. toJson writes the keys in one fixed
 * order. The delegate adapters come from the Moshi instance passed in at construction.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BuyTicketDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BuyTicketDto>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson. Reordering
   * this list without changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state", "orderDate", "id",
      "step", "userMessage", "stateReason", "channel", "publicKey", "orderItem")

  /**
   * A single String adapter serves all five string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "state")

  private val listOfStateReasonDtoAdapter: JsonAdapter<List<StateReasonDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StateReasonDto::class.java),
      emptySet(), "stateReason")

  private val channelDtoAdapter: JsonAdapter<ChannelDto> = moshi.adapter(ChannelDto::class.java,
      emptySet(), "channel")

  private val publicKeyDtoAdapter: JsonAdapter<PublicKeyDto> =
      moshi.adapter(PublicKeyDto::class.java, emptySet(), "publicKey")

  /**
   * The label is the Kotlin property name, orderItems, while the JSON key is orderItem.
   */
  private val listOfOrderItemDtoAdapter: JsonAdapter<List<OrderItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderItemDto::class.java),
      emptySet(), "orderItems")

  /**
   * An explicit JSON null for any known key throws at once, and a missing key throws at the end,
   * so all nine fields are required. If a key appears twice, the later value overwrites the
   * earlier one.
   */
  override fun fromJson(reader: JsonReader): BuyTicketDto {
    var state: String? = null
    var orderDate: String? = null
    var id: String? = null
    var step: String? = null
    var userMessage: String? = null
    var stateReason: List<StateReasonDto>? = null
    var channel: ChannelDto? = null
    var publicKey: PublicKeyDto? = null
    var orderItems: List<OrderItemDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        1 -> orderDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderDate",
            "orderDate", reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
            reader)
        4 -> userMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userMessage",
            "userMessage", reader)
        5 -> stateReason = listOfStateReasonDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("stateReason", "stateReason", reader)
        6 -> channel = channelDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
            "channel", reader)
        7 -> publicKey = publicKeyDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("publicKey", "publicKey", reader)
        // Errors pass both names because the property is orderItems and the JSON key is orderItem.
        8 -> orderItems = listOfOrderItemDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orderItems", "orderItem", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key. Nested
          // objects or arrays under an unknown key are skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-field checks run only after endObject, in constructor argument order. For
    // example, an object holding only "state" fails here and names "orderDate", the first absent
    // field.
    return BuyTicketDto(
        state = state ?: throw Util.missingProperty("state", "state", reader),
        orderDate = orderDate ?: throw Util.missingProperty("orderDate", "orderDate", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        step = step ?: throw Util.missingProperty("step", "step", reader),
        userMessage = userMessage ?: throw Util.missingProperty("userMessage", "userMessage",
            reader),
        stateReason = stateReason ?: throw Util.missingProperty("stateReason", "stateReason",
            reader),
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
        publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
        orderItems = orderItems ?: throw Util.missingProperty("orderItems", "orderItem", reader)
    )
  }

  /**
   * Writes all nine keys in the same order as options and uses orderItem as the key for
   * orderItems, so the output uses the keys that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value: BuyTicketDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("orderDate")
    stringAdapter.toJson(writer, value.orderDate)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("step")
    stringAdapter.toJson(writer, value.step)
    writer.name("userMessage")
    stringAdapter.toJson(writer, value.userMessage)
    writer.name("stateReason")
    listOfStateReasonDtoAdapter.toJson(writer, value.stateReason)
    writer.name("channel")
    channelDtoAdapter.toJson(writer, value.channel)
    writer.name("publicKey")
    publicKeyDtoAdapter.toJson(writer, value.publicKey)
    writer.name("orderItem")
    listOfOrderItemDtoAdapter.toJson(writer, value.orderItems)
    writer.endObject()
  }

  /**
   * The capacity of 34 equals the length of the built string: 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BuyTicketDto").append(')') }
}
