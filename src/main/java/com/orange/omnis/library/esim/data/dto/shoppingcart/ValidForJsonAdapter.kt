/*
 * Maps ValidFor to and from a JSON object with "startDateTime" and "endDateTime" keys, both
 * decoded by one shared nullable String adapter from Moshi. fromJson clears a mask bit for each
 * key it sees. It constructs directly when both keys were present, or through a reflected defaults
 * constructor, cached in a volatile field, when either was missing. toJson writes both names in
 * that order and refuses a null instance.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ValidForJsonAdapter(moshi: Moshi) : JsonAdapter<ValidFor>() {

    @Volatile
    private var constructorRef: Constructor<ValidFor>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("startDateTime", "endDateTime")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "startDateTime")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ValidFor {
        var startDateTime: String? = null
        var endDateTime: String? = null

        // Bit 0 tracks startDateTime and bit 1 tracks endDateTime; a bit that is still set marks a
        // field to be defaulted.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {

                    // A JSON null here still clears the bit, so an explicit null counts as
                    // present.
                    startDateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {

                    endDateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If only "endDateTime" is given, bit 1 is cleared and the mask is 0xfffffffd, which fails
        // this check, so the defaults constructor supplies null for startDateTime.
        return if (mask0 == 0xfffffffc.toInt()) {

            ValidFor(startDateTime, endDateTime)
        } else {
            val localConstructor: Constructor<ValidFor> =
                    this.constructorRef ?:
                    ValidFor::class.java.getDeclaredConstructor(String::class.java,
                                                                String::class.java,
                                                                Int::class.javaPrimitiveType,
                                                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the looked-up signature: the two field values, the mask, and null
            // for the marker parameter.
            localConstructor.newInstance(startDateTime, endDateTime, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, validFor: ValidFor?) {
        if (validFor == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDateTime")
        nullableStringAdapter.toJson(writer, validFor.startDateTime)

        writer.name("endDateTime")
        nullableStringAdapter.toJson(writer, validFor.endDateTime)

        writer.endObject()
    }

    override fun toString(): String {
        // 30 is the exact length of "GeneratedJsonAdapter(ValidFor)".
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("ValidFor")
            append(')')
        }
    }
}
