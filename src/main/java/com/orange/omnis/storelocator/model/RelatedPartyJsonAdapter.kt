/*
 * Converts RelatedParty to and from a JSON object with a single "contactMedium" key, passing the
 * list itself to a Moshi adapter for List<ContactMedium> that is built when this adapter is
 * constructed. Reading skips unknown keys and throws if the key is absent or its value is null,
 * and writing throws for a null RelatedParty instead of emitting JSON null.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RelatedPartyJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedParty>() {
    override fun fromJson(jsonReader: JsonReader): RelatedParty? {
        jsonReader.beginObject()
        var contactMedium: List<ContactMedium>? = null
        while (jsonReader.hasNext()) {
            // selectName returns the key's index in options for a known name and -1 for any other,
            // so unknown names and their values are skipped whole, nested ones included.
            when (jsonReader.selectName(options)) {
                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                0 -> {
                    contactMedium = listOfContactMediumAdapter.fromJson(jsonReader) ?: throw Util.unexpectedNull("contactMedium", "contactMedium", jsonReader)
                }
            }
        }
        jsonReader.endObject()
        // Reached only after the whole object has been consumed. If contactMedium was never set, a
        // missing-property exception is thrown instead of building the object.
        return contactMedium?.let {
            RelatedParty(
                contactMedium = it
            )
        } ?: throw Util.missingProperty("contactMedium", "contactMedium", jsonReader)
    }

    override fun toJson(jsonWriter: JsonWriter, relatedParty: RelatedParty?) {
        if (relatedParty == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            jsonWriter.beginObject()
            jsonWriter.name("contactMedium")
            listOfContactMediumAdapter.toJson(jsonWriter, relatedParty.contactMedium)
            jsonWriter.endObject()
            return
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"RelatedParty"})"
    }

    private val options: JsonReader.Options = JsonReader.Options.of("contactMedium")
    /**
     * Created once per adapter with no qualifier annotations. Both fromJson and toJson reuse it
     * for the list.
     */
    private val listOfContactMediumAdapter: JsonAdapter<List<ContactMedium>> = moshi.adapter(Types.newParameterizedType(List::class.java, ContactMedium::class.java), emptySet(), "contactMedium")
}
