/*
 * Reads and writes a DocumentSpecification as a JSON object with four keys through Moshi. fromJson
 * accepts keys in any order, skips unknown ones and clears one bit of an Int mask for each known
 * key it reads. The mask then decides between the plain constructor and a reflective defaults
 * constructor, which is looked up once and cached in constructorRef. toJson writes all four keys
 * in a fixed order.
 */
package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DocumentSpecificationJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentSpecification>() {
    /**
     * Each name's position is the index selectName returns, and the when branches in fromJson
     * match that index and clear that bit, so reordering this list means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachmentRetention",
        "attachmentRetentionValueType", "id", "storageSpecification")

    /**
     * One String adapter serves attachmentRetention, attachmentRetentionValueType and id, in both
     * directions.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "attachmentRetention")

    private val nullableStorageSpecificationAdapter:
            JsonAdapter<StorageSpecification?> = moshi.adapter(StorageSpecification::class.java,
        emptySet(), "storageSpecification")

    /**
     * This is set on the first fromJson call that lacks a key and reused after that. It is
     * volatile so other threads see the stored reference, though threads making their first call
     * at the same time may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<DocumentSpecification>? = null

    override fun fromJson(reader: JsonReader): DocumentSpecification {
        var attachmentRetention: String? = null
        var attachmentRetentionValueType: String? = null
        var id: String? = null
        var storageSpecification: StorageSpecification? = null
        reader.beginObject()
        // The value -1 sets all bits. Bits 0 to 3 follow the options order and are cleared when
        // their key is read, even when its value is JSON null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    attachmentRetention = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    attachmentRetentionValueType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    storageSpecification = nullableStorageSpecificationAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared. Example: JSON holding only "id" gives
        // -1 with bit 2 cleared, which is 0xfffffffb, so bits 0, 1 and 3 stay set and those three
        // parameters take their defaults.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DocumentSpecification(
                attachmentRetention,
                attachmentRetentionValueType,
                id,
                storageSpecification,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RedundantCast")
            val localConstructor: Constructor<DocumentSpecification> = this.constructorRef
                ?: DocumentSpecification::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    StorageSpecification::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The set bits in mask pick the parameters that take defaults, and the trailing null
            // fills the marker slot.
            return localConstructor.newInstance(
                attachmentRetention,
                attachmentRetentionValueType,
                id,
                storageSpecification,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DocumentSpecification?) {
        // A null value throws here, and wrapping the adapter with nullSafe() is what lets it
        // accept null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachmentRetention")
        nullableStringAdapter.toJson(writer, value.attachmentRetention)
        writer.name("attachmentRetentionValueType")
        nullableStringAdapter.toJson(writer, value.attachmentRetentionValueType)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("storageSpecification")
        nullableStorageSpecificationAdapter.toJson(writer, value.storageSpecification)
        writer.endObject()
    }

    /**
     * The capacity 43 equals the output length: 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("DocumentSpecification")
        append(')')
    }
}
