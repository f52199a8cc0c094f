/*
 * Converts between JSON objects and LinkedHeldTelcoMainOfferDto with Moshi. fromJson reads keys in
 * one pass into nullable locals, using three delegate adapters created from the Moshi instance. It
 * builds the DTO after endObject once both required fields are present. The two optional strings
 * share one nullable adapter. toJson writes the four keys in a fixed order through the same
 * delegates.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class LinkedHeldTelcoMainOfferDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LinkedHeldTelcoMainOfferDto>() {
    /**
     * selectName returns 0 to 3 by position in this list and -1 for any other key, so reordering
     * it changes which branch handles which field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("identifier", "productOfferingName", "productOfferingId", "dashboardType")

    public override fun fromJson(reader: JsonReader): LinkedHeldTelcoMainOfferDto {
        reader.beginObject()

        var identifier: OfferIdentifierDto? = null
        var productOfferingName: String? = null
        var productOfferingId: String? = null
        var dashboardType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identifier = offerIdentifierDtoAdapter.fromJson(reader)
                    if (identifier == null) {
                        throw Util.unexpectedNull("identifier", "identifier", reader)
                    }
                }

                1 -> {
                    productOfferingName = stringAdapter.fromJson(reader)
                    // A null here comes from an explicit JSON null, which productOfferingName may
                    // not hold; an absent key is reported after the loop instead.
                    if (productOfferingName == null) {
                        throw Util.unexpectedNull("productOfferingName", "productOfferingName", reader)
                    }
                }

                // Optional keys accept an explicit null and stay null if absent, so no check
                // follows either assignment.
                2 -> productOfferingId = nullableStringAdapter.fromJson(reader)
                3 -> dashboardType = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Skipping both name and value keeps the reader on the next key, so unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var result: LinkedHeldTelcoMainOfferDto? = null

        // identifier is checked first, so when both required keys are missing the error names
        // identifier.
        if (identifier != null) {
            if (productOfferingName != null) {
                result = LinkedHeldTelcoMainOfferDto(
                    identifier = identifier,
                    productOfferingName = productOfferingName,
                    productOfferingId = productOfferingId,
                    dashboardType = dashboardType
                )
            } else {
                throw Util.missingProperty("productOfferingName", "productOfferingName", reader)
            }
        } else {
            throw Util.missingProperty("identifier", "identifier", reader)
        }

        return result
    }

    public override fun toJson(writer: JsonWriter, value_: LinkedHeldTelcoMainOfferDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("identifier")
        offerIdentifierDtoAdapter.toJson(writer, value_.identifier)
        writer.name("productOfferingName")
        stringAdapter.toJson(writer, value_.productOfferingName)
        writer.name("productOfferingId")
        nullableStringAdapter.toJson(writer, value_.productOfferingId)
        writer.name("dashboardType")
        nullableStringAdapter.toJson(writer, value_.dashboardType)
        writer.endObject()
    }

    /**
     * 49 is the exact length: 21 prefix characters, 27 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("LinkedHeldTelcoMainOfferDto").append(')')
    }

    private val offerIdentifierDtoAdapter: JsonAdapter<OfferIdentifierDto> =
        moshi.adapter(OfferIdentifierDto::class.java, emptySet(), "identifier")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productOfferingName")

    /**
     * Shared by productOfferingId and dashboardType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productOfferingId")
}
