/*
 * Converts DocumentItem to and from a JSON object with the keys attachment and name. The
 * attachment list is read through an adapter for a parameterized List of AttachmentItem, and name
 * through a nullable String adapter. fromJson clears one mask bit for each key it sees. If both
 * keys are seen, it calls the constructor directly. Otherwise it uses the reflective defaults
 * constructor cached in constructorRef. toJson writes both keys in the same order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(kotlin.ExperimentalStdlibApi::class)
class DocumentItemJsonAdapter(moshi: Moshi
) : JsonAdapter<DocumentItem>() {
    /**
     * Index 0 is attachment and index 1 is name, which match the when branches and mask bits 0 and
     * 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachment",
        "name"
    )

    /**
     * Types.newParameterizedType builds the List<AttachmentItem> type, so Moshi can return an
     * adapter for elements of that type.
     */
    private val nullableListOfNullableAttachmentItemAdapter: JsonAdapter<List<AttachmentItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    AttachmentItem::class.javaObjectType
    ), emptySet(), "attachment")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<DocumentItem>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DocumentItem").append(')')
    }
    override fun fromJson(reader: JsonReader): DocumentItem {
        var attachment: List<AttachmentItem?>? = null
        var name: String? = null
        // Starts as -1 with every bit set. Bit 0 is cleared when attachment is read and bit 1 when
        // name is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    attachment = nullableListOfNullableAttachmentItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared, so both properties came from the JSON.
        if (mask0 == 0xfffffffc.toInt()) {
            return DocumentItem(
                attachment = attachment,
                name = name
            )
        } else {
            // MutableList::class.java resolves to java.util.List, which matches the parameter type
            // of the JVM constructor. Example: JSON with only name gives mask 0xfffffffe. Bit 0
            // stays set, so attachment takes its declared default, null.
            val localConstructor = constructorRef ?: DocumentItem::class.java.getDeclaredConstructor(
                MutableList::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                attachment,
                name,
                mask0,
                null
            )
        }
    }
    override fun toJson(writer: JsonWriter, value_: DocumentItem?) {
        // Only non-null items are written here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachment")
        nullableListOfNullableAttachmentItemAdapter.toJson(writer, value_.attachment)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }
}
