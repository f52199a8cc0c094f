/*
 * Converts PublicKey to and from a JSON object with two string keys, "id" and "name". fromJson
 * reads the keys in any order, skips unknown ones, and uses a bit mask to record whether "name"
 * was present. When it was, the plain constructor is used; otherwise a defaults constructor is
 * looked up by reflection and cached in constructorRef. toJson always writes both keys.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublicKeyJsonAdapter(moshi: Moshi) : JsonAdapter<PublicKey>() {
    /**
     * The order here fixes the indices selectName returns: 0 for "id" and 1 for "name".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * A single String adapter serves both fields; callers turn a null result into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Volatile makes the cached constructor visible across threads, and a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PublicKey>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(PublicKey)"

    override fun fromJson(reader: JsonReader): PublicKey {
        var id: String? = null
        var name: String? = null
        // Bit 1 (value 2) stays set while "name" is unread. Reading it gives -1 and 2.inv() = -3,
        // which is the value tested after the loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Once every defaulted bit is cleared, the plain constructor applies and name is known to
        // be non-null.
        if (mask0 == 2.inv()) {
            return PublicKey(id ?: throw Util.missingProperty("id", "id", reader), name as String)
        }

        // Reflectively invoke the synthetic defaults constructor.
        val constructor: Constructor<PublicKey> = this.constructorRef ?:
        PublicKey::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Passing mask0 with bit 1 set lets the constructor use name's default, while id remains
        // required.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader), name, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: PublicKey?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
