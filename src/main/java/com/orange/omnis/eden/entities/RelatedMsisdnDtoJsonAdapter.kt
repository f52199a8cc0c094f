/*
 * Converts RelatedMsisdnDto to and from a JSON object in which "msisdn" must be present and
 * non-null, while "type" may be null or absent. Two delegates from the same Moshi instance share
 * the work: a non-null one for msisdn and a nullable one for type, even though both read strings.
 * Unknown keys are skipped, and the object is built only after endObject.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class RelatedMsisdnDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedMsisdnDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("msisdn", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "msisdn")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    override fun fromJson(reader: JsonReader): RelatedMsisdnDto {
        var msisdn: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    msisdn = stringAdapter.fromJson(reader)
                    if (msisdn == null) {
                        // An explicit null msisdn fails here, inside the loop, while an absent
                        // msisdn fails later with missingProperty.
                        throw Util.unexpectedNull("msisdn", "msisdn", reader)
                    }
                }
                // An absent key and an explicit null both leave type null.
                1 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (msisdn == null) {
            throw Util.missingProperty("msisdn", "msisdn", reader)
        }
        // By this point msisdn is known to be non-null, which lets it pass to the non-null
        // constructor parameter.
        return RelatedMsisdnDto(msisdn, type)
    }

    override fun toJson(writer: JsonWriter, value: RelatedMsisdnDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msisdn")
        stringAdapter.toJson(writer, value.msisdn)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * 38 = 21 for the prefix + 16 for "RelatedMsisdnDto" + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RelatedMsisdnDto").append(')')
    }
}
