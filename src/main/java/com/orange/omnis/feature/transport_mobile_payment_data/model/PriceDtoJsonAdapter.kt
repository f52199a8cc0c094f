/*
 * Converts PriceDto to and from JSON with Moshi, passing the single nested object to the
 * TaxIncludedAmountDto adapter and skipping any other keys when reading.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PriceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("taxIncludedAmount")

  private val taxIncludedAmountDtoAdapter: JsonAdapter<TaxIncludedAmountDto> =
      moshi.adapter(TaxIncludedAmountDto::class.java, emptySet(), "taxIncludedAmount")

  override fun fromJson(reader: JsonReader): PriceDto {
    reader.beginObject()
    var taxIncludedAmount: TaxIncludedAmountDto? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails here, while an absent key fails only after endObject, in the
        // constructor call below.
        0 -> taxIncludedAmount = taxIncludedAmountDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("taxIncludedAmount", "taxIncludedAmount", reader)
      }
    }
    reader.endObject()
    return PriceDto(
        taxIncludedAmount = taxIncludedAmount ?: throw Util.missingProperty("taxIncludedAmount", "taxIncludedAmount", reader)
    )
  }

  /**
   * The parameter is nullable because JsonAdapter declares it so, but a null value is rejected
   * rather than written, so callers who need null use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PriceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taxIncludedAmount")
    taxIncludedAmountDtoAdapter.toJson(writer, value_.taxIncludedAmount)
    writer.endObject()
  }

  /**
   * A capacity of 30 fits the 21-character prefix, the 8-character name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PriceDto").append(')') }
}
