/*
 * Reads and writes PaymentItemDto objects that hold two required nested objects, totalAmount and
 * item, each handled by a delegate adapter from the shared Moshi instance. Unknown keys are
 * skipped. Decoding stops with an error on an explicit null or when either key is missing.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PaymentItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentItemDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalAmount", "item")

  private val totalAmountDtoAdapter: JsonAdapter<TotalAmountDto> = moshi.adapter(TotalAmountDto::class.java,
      emptySet(), "totalAmount")

  private val itemDtoAdapter: JsonAdapter<ItemDto> = moshi.adapter(ItemDto::class.java, emptySet(),
      "item")

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("PaymentItemDto").append(')') }

  override fun fromJson(reader: JsonReader): PaymentItemDto {
    var totalAmount: TotalAmountDto? = null
    var item: ItemDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull at once; a repeated key simply overwrites the
        // earlier value.
        0 -> totalAmount = totalAmountDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount",
            "totalAmount", reader)
        1 -> item = itemDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both locals stay null if their keys never appeared, so missingProperty reports the first one
    // missing, checking totalAmount before item.
    return PaymentItemDto(
        totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
        item = item ?: throw Util.missingProperty("item", "item", reader)
    )
  }

  override fun toJson(writer: JsonWriter, paymentItemDto: PaymentItemDto?) {
    // Refuses a null top-level value; wrap the adapter with nullSafe() to write JSON null instead.
    if (paymentItemDto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalAmount")
    totalAmountDtoAdapter.toJson(writer, paymentItemDto.totalAmount)
    writer.name("item")
    itemDtoAdapter.toJson(writer, paymentItemDto.item)
    writer.endObject()
  }
}
