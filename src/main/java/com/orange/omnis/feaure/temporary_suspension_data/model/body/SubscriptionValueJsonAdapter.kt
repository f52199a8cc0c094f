/*
 * Converts SubscriptionValue to and from a JSON object with the single key "productOffering". The
 * nested object is handed to Moshi's ProductOffering adapter. fromJson skips unknown keys and
 * fails on a null or absent offering, and toJson refuses a null value.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionValueJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productOffering")

    /**
     * Moshi resolves this from the shared instance, so ProductOffering's own adapter sets the
     * nested format.
     */
    private val productOfferingAdapter: JsonAdapter<ProductOffering> = moshi.adapter(
        ProductOffering::class.java,
        emptySet(),
        "productOffering"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(SubscriptionValue)"

    override fun fromJson(reader: JsonReader): SubscriptionValue {
        var productOffering: ProductOffering? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null fails here at once. An absent key is only caught after
                    // the loop.
                    productOffering = this.productOfferingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productOffering", "productOffering", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the key and skipValue drops its whole
                    // value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before building, so the reader ends up past this object even when
        // construction throws.
        reader.endObject()
        return SubscriptionValue(
            productOffering = productOffering ?: throw Util.missingProperty("productOffering",
                "productOffering", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionValue?) {
        // A nullable value must be wrapped with nullSafe, or this call throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productOffering")
        productOfferingAdapter.toJson(writer, value_.productOffering)
        writer.endObject()
    }
}
