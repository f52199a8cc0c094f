/*
 * Converts UnavailableReasonDto to and from a three-key JSON object. label and code must be
 * present and non-null, while reason may be null or missing. fromJson records in a bit mask
 * whether reason was seen. If it was, the constructor is called directly; if not, a reflective
 * constructor that applies the data class default is used and is cached on first use.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UnavailableReasonDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnavailableReasonDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reason", "label", "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "label")

    /**
     * Volatile, so a constructor stored by one thread is visible to others; two threads racing on
     * a first payload without reason may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<UnavailableReasonDto>? = null

    public override fun fromJson(reader: JsonReader): UnavailableReasonDto {
        // All bits start set, meaning every defaultable parameter uses its default; and -2 clears
        // bit 0 to record that reason was supplied, even as JSON null.
        var mask0 = -1
        var reason: String? = null
        var label: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"label":"a","code":"b"} leaves mask0 at -1, so the else branch runs and reason
        // takes its default; {"reason":null,"label":"a","code":"b"} gives -2 and the direct call
        // with reason null.
        return if (mask0 == -2) {
            UnavailableReasonDto(
                reason = reason,
                label = label ?: throw Util.missingProperty("label", "label", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader)
            )
        } else {
            (this.constructorRef ?: UnavailableReasonDto::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
                    reason,
                    label ?: throw Util.missingProperty("label", "label", reader),
                    code ?: throw Util.missingProperty("code", "code", reader),
                    mask0,
                    null)
        }
    }

    public override fun toJson(writer: JsonWriter, unavailableReasonDto: UnavailableReasonDto?) {
        if (unavailableReasonDto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Unless the writer is set to serialize nulls, a null reason drops the reason key from the
        // output.
        writer.name("reason")
        nullableStringAdapter.toJson(writer, unavailableReasonDto.reason)
        writer.name("label")
        stringAdapter.toJson(writer, unavailableReasonDto.label)
        writer.name("code")
        stringAdapter.toJson(writer, unavailableReasonDto.code)
        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UnavailableReasonDto").append(')')
    }
}
