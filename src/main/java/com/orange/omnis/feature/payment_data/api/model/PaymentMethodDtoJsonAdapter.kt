/*
 * Moshi adapter that turns a JSON object with "name" and "type" keys into a PaymentMethodDto and
 * back. fromJson reads each known key by its index in options, skips any other key, and records in
 * a bitmask which keys it saw. If both keys appeared, it calls the constructor directly. Otherwise
 * it uses the default-arguments constructor, which it looks up once and caches in constructorRef.
 * toJson always writes both keys in the same order.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMethodDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodDto>() {
    /**
     * Index order here matches the when branches in fromJson: 0 is "name" and 1 is "type".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Volatile so another thread sees the cached constructor; if two threads race, each does the
     * reflective lookup and stores an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentMethodDto>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PaymentMethodDto").append(')') }

    override fun fromJson(reader: JsonReader): PaymentMethodDto {
        reader.beginObject()
        var name: String? = null
        var type: String? = null
        // Bit i stays set while property i is absent, so the default-arguments constructor fills it in
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks name as present, even when its JSON value was null.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }

        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were seen; for
        // {"name":"x"} the mask is 0xfffffffd, so type falls back to its declared default.
        if (mask == 0xfffffffc.toInt()) {
            return PaymentMethodDto(name, type)
        } else {
            val localConstructor: Constructor<PaymentMethodDto> = this.constructorRef ?:
                    PaymentMethodDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The trailing null fills the constructor-marker parameter.
            return localConstructor.newInstance(name, type, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethodDto?) {
        // Null is rejected here, not written as JSON null; nullSafe() handles that case.
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
