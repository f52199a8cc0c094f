/*
 * Reads and writes AccessInformation JSON with Moshi, tracking which properties appeared so that
 * missing ones take their Kotlin defaults. Parsing walks the object keys, decodes access through
 * the nullable string adapter, then picks a constructor from the presence mask. Writing emits a
 * single object with the access key.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccessInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccessInformation>() {

    /**
     * selectName returns 0 for access and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "access")

    /**
     * Cached after the first reflective lookup; concurrent parses may each do the lookup, which
     * only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<AccessInformation>? = null

    override fun fromJson(reader: JsonReader): AccessInformation {
        var accessName: String? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accessName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // A value of -2 means only bit 0 was cleared. {"access":"x"} turns -1 into -2 and uses the
        // primary constructor, while {} leaves -1 and takes the default path below.
        if (mask0 == -2) {
            return AccessInformation(accessName)
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor = constructorRef ?:
            AccessInformation::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The synthetic constructor takes the mask after the arguments; a set bit makes it
            // ignore the passed value and use the default, so access becomes null.
            return localConstructor.newInstance(
                accessName,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes the access name, handing a null value to the nullable adapter rather than
     * leaving the key out.
     */
    override fun toJson(writer: JsonWriter, value_: AccessInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access")
        nullableStringAdapter.toJson(writer, value_.access)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length of GeneratedJsonAdapter(AccessInformation).
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("AccessInformation").append(')')
        }
    }
}
