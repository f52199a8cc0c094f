/*
 * Converts MyDocumentDTOItem to and from a JSON object of ten keys with Moshi. Nested values go to
 * adapters for DocumentSpecification, String and lists of AttachmentItem, RelatedPartyItem and
 * CharacteristicItem, all taken from the Moshi instance at construction. fromJson reads keys in
 * any order, skips unknown names and records in an Int mask which keys appeared. When all ten
 * appeared it calls the constructor directly; otherwise it calls the Kotlin defaults constructor,
 * which is found by reflection once and kept in constructorRef. toJson writes every key in a fixed
 * order.
 */
package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class MyDocumentDTOItemJsonAdapter(moshi: Moshi) : JsonAdapter<MyDocumentDTOItem>() {
    /**
     * The index order here, documentSpecification = 0 through status = 9, is what selectName
     * returns, and the when branches and mask bits 0 to 9 follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "documentSpecification", "attachment", "documentType", "lastUpdate",
        "name", "id", "relatedParty", "creationDate", "characteristic", "status"
    )

    private val nullableDocumentSpecificationAdapter:
            JsonAdapter<DocumentSpecification?> = moshi.adapter(
        DocumentSpecification::class.java, emptySet(), "documentSpecification"
    )

    /**
     * Types.newParameterizedType builds the List<AttachmentItem> type, so Moshi returns a
     * collection adapter that reads each element with the AttachmentItem adapter.
     */
    private val nullableListOfNullableAttachmentItemAdapter:
            JsonAdapter<List<AttachmentItem?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            AttachmentItem::class.java
        ), emptySet(), "attachment"
    )

    /**
     * This adapter is shared by all six String properties: documentType, lastUpdate, name, id,
     * creationDate and status.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "documentType")

    private val nullableListOfNullableRelatedPartyItemAdapter:
            JsonAdapter<List<RelatedPartyItem?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            RelatedPartyItem::class.java
        ), emptySet(), "relatedParty"
    )

    private val nullableListOfNullableCharacteristicItemAdapter:
            JsonAdapter<List<CharacteristicItem?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CharacteristicItem::class.java
        ), emptySet(), "characteristic"
    )

    /**
     * Holds the cached reflective constructor. It is volatile so a reference stored by one thread
     * is visible to others, though two threads that both find it empty may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<MyDocumentDTOItem>? = null

    override fun fromJson(reader: JsonReader): MyDocumentDTOItem {
        var documentSpecification: DocumentSpecification? = null
        var attachment: List<AttachmentItem?>? = null
        var documentType: String? = null
        var lastUpdate: String? = null
        var name: String? = null
        var id: String? = null
        var relatedParty: List<RelatedPartyItem?>? = null
        var creationDate: String? = null
        var characteristic: List<CharacteristicItem?>? = null
        var status: String? = null
        reader.beginObject()
        // All bits start set, and each key read clears its own bit. A duplicate key overwrites the
        // variable and leaves its bit cleared, and a JSON null still counts as present.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown keys of any
                    // shape are passed over and the reader sits at the next pair.
                    reader.skipValue()
                }

                0 -> {
                    documentSpecification = nullableDocumentSpecificationAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    attachment = nullableListOfNullableAttachmentItemAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    documentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    lastUpdate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    relatedParty = nullableListOfNullableRelatedPartyItemAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    creationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    characteristic = nullableListOfNullableCharacteristicItemAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }

                9 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has its low ten bits clear, one for each property. Example: JSON holding only
        // "name" and "status" leaves mask at 0xfffffdef, so the other eight bits stay set and the
        // defaults constructor gives those eight properties null.
        if (mask == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MyDocumentDTOItem(
                documentSpecification,
                attachment,
                documentType,
                lastUpdate,
                name,
                id,
                relatedParty,
                creationDate,
                characteristic,
                status,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RedundantCast")
            val localConstructor: Constructor<MyDocumentDTOItem> = this.constructorRef
                ?: MyDocumentDTOItem::class.java.getDeclaredConstructor(
                    DocumentSpecification::class.java,
                    MutableList::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    String::class.java,
                    MutableList::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The lookup names the list parameters with MutableList::class.java because Kotlin
            // List and MutableList both map to java.util.List. The set bits in mask mark the
            // missing keys, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                documentSpecification,
                attachment,
                documentType,
                lastUpdate,
                name,
                id,
                relatedParty,
                creationDate,
                characteristic,
                status,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MyDocumentDTOItem?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }
        // All ten keys are written in options order even when their values are null. The nullable
        // adapters emit JSON null, which the writer drops unless serializeNulls is on.
        writer.beginObject()
        writer.name("documentSpecification")
        nullableDocumentSpecificationAdapter.toJson(writer, value.documentSpecification)
        writer.name("attachment")
        nullableListOfNullableAttachmentItemAdapter.toJson(writer, value.attachment)
        writer.name("documentType")
        nullableStringAdapter.toJson(writer, value.documentType)
        writer.name("lastUpdate")
        nullableStringAdapter.toJson(writer, value.lastUpdate)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("relatedParty")
        nullableListOfNullableRelatedPartyItemAdapter.toJson(writer, value.relatedParty)
        writer.name("creationDate")
        nullableStringAdapter.toJson(writer, value.creationDate)
        writer.name("characteristic")
        nullableListOfNullableCharacteristicItemAdapter.toJson(writer, value.characteristic)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * The capacity 39 is the result's length: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("MyDocumentDTOItem")
        append(')')
    }
}
