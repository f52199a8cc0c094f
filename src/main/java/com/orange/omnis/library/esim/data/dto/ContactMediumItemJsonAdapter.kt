/*
 * Converts ContactMediumItem to and from a JSON object with the keys notifyed, mediumType and
 * characteristic, passing each value to an adapter obtained from Moshi. fromJson records in a bit
 * mask which keys it saw. It then calls the plain constructor or the Kotlin defaults constructor,
 * which is found by reflection once and cached in constructorRef.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(kotlin.ExperimentalStdlibApi::class)
class ContactMediumItemJsonAdapter(moshi: Moshi
) : JsonAdapter<ContactMediumItem>() {
    /**
     * The key order fixes the indices that selectName returns (notifyed 0, mediumType 1,
     * characteristic 2), and these must match the when branches and mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notifyed",
        "mediumType",
        "characteristic"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "notifyed")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "mediumType")

    private val nullableCharacteristicAdapter: JsonAdapter<Characteristic?> =
            moshi.adapter(Characteristic::class.java, emptySet(), "characteristic")

    @Volatile
    private var constructorRef: Constructor<ContactMediumItem>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ContactMediumItem").append(')')
    }
    override fun fromJson(reader: JsonReader): ContactMediumItem {
        var notifyed: Boolean? = null
        var mediumType: String? = null
        var characteristic: Characteristic? = null
        // Every bit starts set, and each key read clears its own bit (bit 0, 1 or 2). A bit that
        // is still set therefore marks a property absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, so unknown fields
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    notifyed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    mediumType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    characteristic = nullableCharacteristicAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all three bits leaves 0xfffffff8, so no declared default is needed.
        if (mask0 == 0xfffffff8.toInt()) {
            return ContactMediumItem(
                notifyed = notifyed,
                mediumType = mediumType,
                characteristic = characteristic
            )
        } else {
            // Example: JSON with only mediumType leaves the mask at 0xfffffffd. Bits 0 and 2 are
            // still set, so ContactMediumItem's declared defaults fill notifyed and
            // characteristic, and the trailing null fills the marker parameter.
            val localConstructor = constructorRef ?: ContactMediumItem::class.java.getDeclaredConstructor(
                java.lang.Boolean::class.java,
                String::class.java,
                Characteristic::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                notifyed,
                mediumType,
                characteristic,
                mask0,
                null
            )
        }
    }
    override fun toJson(writer: JsonWriter, value_: ContactMediumItem?) {
        // Nullable items must go through nullSafe() instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notifyed")
        nullableBooleanAdapter.toJson(writer, value_.notifyed)

        writer.name("mediumType")
        nullableStringAdapter.toJson(writer, value_.mediumType)

        writer.name("characteristic")
        nullableCharacteristicAdapter.toJson(writer, value_.characteristic)

        writer.endObject()
    }
}
