/*
 * Reads and writes PublicKey JSON objects with the keys id and name, and keeps the Kotlin default
 * for name when that key is absent. fromJson records in a bit mask whether name appeared. If it
 * did, the constructor is called directly. If not, the synthetic default constructor is found by
 * reflection, cached in constructorRef and given the mask so Kotlin fills in "msisdn". toJson
 * always writes both keys.
 */
package com.orange.omnis.feature.account_details_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublicKeyJsonAdapter(moshi: Moshi) : JsonAdapter<PublicKey>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")
    /**
     * This adapter is nullable because name accepts JSON null, while id rejects it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")
    /**
     * Volatile makes a constructor cached by one thread visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PublicKey>? = null
    override fun fromJson(reader: JsonReader): PublicKey {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        // -1 has every bit set. Bit value 2 stands for the name parameter, and a set bit means
        // "use the default".
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    // Clearing the bit gives -3, even when the value is JSON null. So
                    // {"name":null} keeps null instead of "msisdn".
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"a","name":"x"} gives -3 and PublicKey("a","x"). {"id":"a"} keeps -1
        // and takes the else branch.
        if (mask == -3) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            return PublicKey(id, name)
        } else {

            // "name" was absent, so the synthetic constructor applies its default value

            var constructorRef: Constructor<PublicKey>? = this.constructorRef
            if (constructorRef == null) {
                // This is the Kotlin defaults constructor: the two properties, the mask int and a
                // marker. It is looked up only while the cache is empty.
                constructorRef = PublicKey::class.java.getDeclaredConstructor(String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            val result = if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else {
                // The mask fills the int parameter and null fills the marker. With mask -1, name
                // becomes "msisdn".
                constructorRef.newInstance(id, name, mask, null)
            }
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: PublicKey?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        // A null name is written as an explicit JSON null.
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 31 matches the length of "GeneratedJsonAdapter(PublicKey)".
     */
    override fun toString(): String =buildString(31) {
        append("GeneratedJsonAdapter(")
        append("PublicKey")
        append(')')
    }
}
