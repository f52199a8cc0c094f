/*
 * Maps ResourceSpecificationDTO to and from a JSON object with name and id keys, using one shared
 * nullable string adapter. fromJson marks present keys in a bit mask. It uses the plain
 * constructor when both keys appear, and otherwise a cached synthetic constructor that defaults
 * the missing ones. toJson writes both names every time.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResourceSpecificationDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResourceSpecificationDTO>() {
    private val options: Options = Options.of("name", "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ResourceSpecificationDTO>? = null

    /**
     * 46 is 21 prefix characters plus 24 for the class name plus one for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ResourceSpecificationDTO").append(')') }

    override fun fromJson(reader: JsonReader): ResourceSpecificationDTO {
        var name: String? = null
        var id: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is 0xfffffffc, with bits 0 and 1 cleared. Example: {"name":"n"} leaves -2, so id is
        // defaulted through the synthetic constructor.
        if (mask == -4) {
            @Suppress("UNCHECKED_CAST")
            return ResourceSpecificationDTO(
                name = name,
                id = id
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: the two strings,
            // the int mask and the marker type; a mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<ResourceSpecificationDTO> = this.constructorRef ?:
                    ResourceSpecificationDTO::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                name,
                id,
                mask,
                null
            )
        }
    }

    /**
     * Refuses a null value with a NullPointerException; wrap with nullSafe() for nullable use.
     */
    override fun toJson(writer: JsonWriter, value_: ResourceSpecificationDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
