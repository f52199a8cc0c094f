/*
 * Converts EligibleOfferDto to and from a JSON object whose four keys are all required and
 * non-null. The string fields share one adapter, and the nested productOfferingPrice object is
 * handed to an OfferPriceDto adapter from Moshi, so its parsing rules live there. Reading collects
 * values in any key order, skips unknown keys and constructs the object after endObject. Writing
 * emits the keys in declaration order.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EligibleOfferDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EligibleOfferDto>() {
  /**
   * Indexes returned by selectName follow this order: 0 id, 1 name, 2 description, 3
   * productOfferingPrice.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "productOfferingPrice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val offerPriceDtoAdapter: JsonAdapter<OfferPriceDto> = moshi.adapter(OfferPriceDto::class.java,
      emptySet(), "productOfferingPrice")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("EligibleOfferDto").append(')')
  }

  override fun fromJson(reader: JsonReader): EligibleOfferDto {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var productOfferingPrice: OfferPriceDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; an explicit null throws at once.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        3 -> {
          productOfferingPrice = offerPriceDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("productOfferingPrice",
          "productOfferingPrice", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array whole, so the loop resumes at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws here, with id checked first, so an object lacking both id and name
    // reports id.
    return EligibleOfferDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        productOfferingPrice = productOfferingPrice ?:
            throw Util.missingProperty("productOfferingPrice",
            "productOfferingPrice", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: EligibleOfferDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, dto.id)
    writer.name("name")
    stringAdapter.toJson(writer, dto.name)
    writer.name("description")
    stringAdapter.toJson(writer, dto.description)
    writer.name("productOfferingPrice")
    offerPriceDtoAdapter.toJson(writer, dto.productOfferingPrice)
    writer.endObject()
  }
}
