/*
 * Converts EligibilityUnavailabilityReason to and from JSON with the same pattern as the status
 * adapter. One shared String adapter handles both fields. fromJson fails on an explicit null at
 * once and on a missing key only after the object closes.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class EligibilityUnavailabilityReasonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EligibilityUnavailabilityReason>() {
    /**
     * Index 0 is code and index 1 is label; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "label"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): EligibilityUnavailabilityReason {
        reader.beginObject()
        var code: String? = null
        var label: String? = null
        while (reader.hasNext()) {
            // A -1 result means the key is not in options, and its name and value are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // code is checked before label, so an empty object {} reports code as missing.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        if (label == null) {
            throw Util.missingProperty("label", "label", reader)
        }
        return EligibilityUnavailabilityReason(
            code,
            label
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        reason: EligibilityUnavailabilityReason?,
    ) {
        // A null reason throws; wrap with nullSafe() to write null.
        if (reason == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, reason.code)
        writer.name("label")
        stringAdapter.toJson(writer, reason.label)
        writer.endObject()
    }

    override fun toString(): String {
        // 53 is 21 characters for "GeneratedJsonAdapter(" plus 31 for
        // "EligibilityUnavailabilityReason" plus 1 for ")".
        val s = StringBuilder(53).append("GeneratedJsonAdapter(")
            .append("EligibilityUnavailabilityReason")
            .append(')')
            .toString()
        return s
    }

}
