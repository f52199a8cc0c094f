/*
 * Reads and writes ProductValue as a JSON object whose only member, productOffering, may be absent
 * or null. The nested object is passed to a ProductOffering adapter taken from the Moshi instance.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ProductValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductValue>() {

    private val options: JsonReader.Options = JsonReader.Options.of("productOffering")

    /**
     * Typed as nullable and never null-checked in this file, so this member has no unexpectedNull
     * or missingProperty error.
     */
    private val nullableProductOfferingAdapter: JsonAdapter<ProductOffering?> = moshi.adapter<ProductOffering?>(ProductOffering::class.java, emptySet(), "productOffering")

    override fun toString(): String = "GeneratedJsonAdapter(ProductValue)"

    override fun fromJson(reader: JsonReader): ProductValue {
        var productOffering: ProductOffering? = null

        reader.beginObject()
        while (reader.hasNext())
            when (reader.selectName(options)) {
                // Both {} and {"productOffering":null} give a ProductValue whose productOffering
                // is null.
                0 -> productOffering = nullableProductOfferingAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        return ProductValue(
                productOffering = productOffering
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductValue?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("productOffering")
        // A null productOffering is passed to the nested adapter, so how it appears in the output
        // depends on that adapter and on the writer's null settings.
        nullableProductOfferingAdapter.toJson(writer, value_.productOffering)
        writer.endObject()
    }
}
