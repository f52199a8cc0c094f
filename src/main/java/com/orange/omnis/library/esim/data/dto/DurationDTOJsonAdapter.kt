/*
 * Converts DurationDTO to and from JSON with the keys amount and units. Only amount has a default,
 * so only it gets a mask bit. fromJson uses the plain constructor when amount was present.
 * Otherwise it uses the reflective defaults constructor cached in constructorRef, so amount
 * becomes "0".
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(kotlin.ExperimentalStdlibApi::class)
class DurationDTOJsonAdapter(moshi: Moshi
) : JsonAdapter<DurationDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
        "units"
    )

    /**
     * This is a non-null adapter, so a JSON null arrives as null and is rejected below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "units")

    @Volatile
    private var constructorRef: Constructor<DurationDTO>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DurationDTO").append(')')
    }
    override fun fromJson(reader: JsonReader): DurationDTO {
        var amount: String? = null
        var units: String? = null
        // Only bit 0 is ever cleared, when amount is read. units has no default, so it needs no
        // bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for amount throws instead of falling back to "0". Only a
                    // missing key gets the default.
                    amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                // Absent units stay null, because the local starts as null.
                1 -> units = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xfffffffe means amount was read, so the cast is non-null.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return DurationDTO(
                amount = amount as String,
                units = units
            )
        } else {
            // Example: {"units":"DAY"} leaves the mask at -1. Bit 0 is still set, so the
            // constructor supplies amount "0" and keeps units "DAY".
            val localConstructor = constructorRef ?: DurationDTO::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                amount,
                units,
                mask0,
                null
            )
        }
    }
    override fun toJson(writer: JsonWriter, dto: DurationDTO?) {
        // Only non-null values are written.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, dto.amount)

        writer.name("units")
        nullableStringAdapter.toJson(writer, dto.units)

        writer.endObject()
    }
}
