/*
 * Reads and writes CreditLimitBody as a JSON object with the keys id, currentValue and
 * requestorPublicKey. One String adapter serves both text fields, and a List<PublicKey> adapter
 * from the same Moshi instance handles the key list. fromJson matches each key to an index through
 * options and keeps the values in locals. It builds the body only after the object closes and
 * every required key has been checked. toJson writes all three keys in the same fixed order.
 */
package com.orange.omnis.feature.account_details_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Converts CreditLimitBody to and from Json
 */
class CreditLimitBodyJsonAdapter(moshi:Moshi):JsonAdapter<CreditLimitBody>() {
    /**
     * The order here sets the indexes that selectName returns: 0 is id, 1 is currentValue and 2 is
     * requestorPublicKey. Any reorder must be matched in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "currentValue",
        "requestorPublicKey")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")
    private val listOfPublicKeyAdapter: JsonAdapter<List<PublicKey>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PublicKey::class.java), emptySet(), "requestorPublicKey")
    /**
     * A key that appears twice keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): CreditLimitBody {
        reader.beginObject()
        var id: String? = null
        var currentValue: String? = null
        var publicKeys: List<PublicKey>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // A JSON null for a present key fails here as an unexpected null, which is
                    // kept separate from a missing key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    currentValue = this.stringAdapter.fromJson(reader)
                    if (currentValue == null) {
                        throw Util.unexpectedNull("currentValue", "currentValue", reader)
                    }
                }
                2 -> {
                    publicKeys = this.listOfPublicKeyAdapter.fromJson(reader)
                    if (publicKeys == null) {
                        throw Util.unexpectedNull("requestorPublicKey", "requestorPublicKey", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after endObject and catch keys that never appeared. For example,
        // {"id":"1","currentValue":"5"} fails on requestorPublicKey.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (currentValue == null) {
            throw Util.missingProperty("currentValue", "currentValue", reader)
        }
        if (publicKeys == null) {
            throw Util.missingProperty("requestorPublicKey", "requestorPublicKey", reader)
        }
        return CreditLimitBody(id, currentValue, publicKeys)
    }

    override fun toJson(writer: JsonWriter, value_: CreditLimitBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("currentValue")
        this.stringAdapter.toJson(writer, value_.currentValue)
        // An empty key list is written as [], never omitted.
        writer.name("requestorPublicKey")
        this.listOfPublicKeyAdapter.toJson(writer, value_.requestorPublicKey)
        writer.endObject()
    }

    /**
     * 37 is only the starting capacity and matches the 37-character result
     * "GeneratedJsonAdapter(CreditLimitBody)".
     */
    override fun toString(): String  = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("CreditLimitBody")
        append(')')
    }
}
