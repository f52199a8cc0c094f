/*
 * Reads and writes ValueContractServiceDto as a JSON object with the keys id and productOffering.
 * fromJson collects both values while scanning the keys and skips unknown ones. It then requires
 * both values before constructing. Decoding of the nested offering is left to Moshi's
 * ProductOfferingDto adapter.
 */
package com.orange.omnis.library.esim.data.dto

import com.orange.omnis.library.esim.data.dto.shoppingcart.ProductOfferingDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class ValueContractServiceDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<ValueContractServiceDto>() {
    /**
     * Index 0 is id and index 1 is productOffering, and the when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "productOffering")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val productOfferingDtoAdapter: JsonAdapter<ProductOfferingDto> =
        moshi.adapter(ProductOfferingDto::class.java, emptySet(), "productOffering")

    override fun fromJson(reader: JsonReader): ValueContractServiceDto {
      var id: String? = null
      var productOffering: ProductOfferingDto? = null

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit null id fails here at once, while a missing id fails later in
          // missingProperty.
          0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          1 -> productOffering = productOfferingDtoAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("productOffering", "productOffering", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Unknown keys are skipped, name and value. For example,
            // {"id":"1","extra":5,"productOffering":{...}} still parses.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return ValueContractServiceDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          productOffering = productOffering ?: throw Util.missingProperty("productOffering",
              "productOffering", reader)
      )
    }

    /**
     * Writing a null DTO throws; wrap this adapter with nullSafe to emit JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ValueContractServiceDto?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("productOffering")
      productOfferingDtoAdapter.toJson(writer, value_.productOffering)
      writer.endObject()
    }

    override fun toString(): String {
      // 45 is 21 characters of prefix, 23 of ValueContractServiceDto and one closing parenthesis.
      return buildString(45) {
        append("GeneratedJsonAdapter(").append("ValueContractServiceDto").append(')')
      }
    }
  }
