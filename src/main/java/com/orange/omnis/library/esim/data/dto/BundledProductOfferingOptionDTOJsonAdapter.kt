/*
 * Reads and writes BundledProductOfferingOptionDTO as a flat JSON object with five required
 * integer properties. fromJson walks the object once and keeps each value in a nullable local, so
 * a local that is still null afterwards marks a missing property. Null JSON values are rejected at
 * once, unknown names are skipped, and the DTO is built only after endObject. toJson writes all
 * five properties in a fixed order through one shared Int adapter.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BundledProductOfferingOptionDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BundledProductOfferingOptionDTO>() {
    /**
     * The index of each name here is the number matched in fromJson's when branches, so reordering
     * this list without changing those branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "numberRelOfferDefaultUpperLimit", "numberRelOfferDefault", "numberRelOfferLowerLimit",
        "numberRelOfferDefaultLowerLimit", "numberRelOfferUpperLimit"
    )

    /**
     * One primitive Int adapter serves all five properties; the name argument only labels it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "numberRelOfferDefaultUpperLimit")

    override fun toString(): String = "GeneratedJsonAdapter(BundledProductOfferingOptionDTO)"

    override fun fromJson(reader: JsonReader): BundledProductOfferingOptionDTO {
        // Null here means "not seen yet", not a JSON null, which is rejected when read.
        var numberRelOfferDefaultUpperLimit: Int? = null
        var numberRelOfferDefault: Int? = null
        var numberRelOfferLowerLimit: Int? = null
        var numberRelOfferDefaultLowerLimit: Int? = null
        var numberRelOfferUpperLimit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails immediately with Moshi's unexpected-null error,
                // naming the property and the reader path. If a key appears twice, the later value
                // overwrites the earlier one.
                0 -> numberRelOfferDefaultUpperLimit = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("numberRelOfferDefaultUpperLimit",
                        "numberRelOfferDefaultUpperLimit", reader)
                1 -> numberRelOfferDefault = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("numberRelOfferDefault", "numberRelOfferDefault", reader)
                2 -> numberRelOfferLowerLimit = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("numberRelOfferLowerLimit", "numberRelOfferLowerLimit", reader)
                3 -> numberRelOfferDefaultLowerLimit = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("numberRelOfferDefaultLowerLimit",
                    "numberRelOfferDefaultLowerLimit", reader)
                4 -> numberRelOfferUpperLimit = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("numberRelOfferUpperLimit", "numberRelOfferUpperLimit", reader)
                -1 -> {
                    // Unknown keys and their values are consumed so that parsing continues past
                    // fields this DTO does not model.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any property that never appeared is still null and throws a missing-property error here,
        // so partial objects are never returned.
        return BundledProductOfferingOptionDTO(
            numberRelOfferDefaultUpperLimit =
            numberRelOfferDefaultUpperLimit ?: throw
            Util.missingProperty("numberRelOfferDefaultUpperLimit",
            "numberRelOfferDefaultUpperLimit", reader),
            numberRelOfferDefault = numberRelOfferDefault ?: throw
            Util.missingProperty("numberRelOfferDefault", "numberRelOfferDefault", reader),
            numberRelOfferLowerLimit = numberRelOfferLowerLimit ?: throw
            Util.missingProperty("numberRelOfferLowerLimit", "numberRelOfferLowerLimit", reader),
            numberRelOfferDefaultLowerLimit = numberRelOfferDefaultLowerLimit ?: throw
            Util.missingProperty("numberRelOfferDefaultLowerLimit",
            "numberRelOfferDefaultLowerLimit", reader),
            numberRelOfferUpperLimit = numberRelOfferUpperLimit ?: throw
            Util.missingProperty("numberRelOfferUpperLimit", "numberRelOfferUpperLimit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BundledProductOfferingOptionDTO?) {
        // This adapter cannot emit a JSON null itself; nullable callers need the nullSafe wrapper.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("numberRelOfferDefaultUpperLimit")
        intAdapter.toJson(writer, value.numberRelOfferDefaultUpperLimit)
        writer.name("numberRelOfferDefault")
        intAdapter.toJson(writer, value.numberRelOfferDefault)
        writer.name("numberRelOfferLowerLimit")
        intAdapter.toJson(writer, value.numberRelOfferLowerLimit)
        writer.name("numberRelOfferDefaultLowerLimit")
        intAdapter.toJson(writer, value.numberRelOfferDefaultLowerLimit)
        writer.name("numberRelOfferUpperLimit")
        intAdapter.toJson(writer, value.numberRelOfferUpperLimit)
        writer.endObject()
    }
}
