/*
 * Converts ProductOfferingTermDTO by hand through Moshi's map form, handing duration to
 * DurationDTO's adapter.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads the term object as a JSON value; id and duration are required, name may be absent. */
class ProductOfferingTermDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProductOfferingTermDTO>() {
    private val durationAdapter = moshi.adapter(DurationDTO::class.java)

    override fun fromJson(reader: JsonReader): ProductOfferingTermDTO {
        val m = reader.readJsonValue() as Map<*, *>
        // A missing or non-string id, or a missing duration, makes this throw instead of giving a
        // partial term.
        return ProductOfferingTermDTO(m["id"] as String, durationAdapter.fromJsonValue(m["duration"])!!, m["name"] as String?)
    }

    override fun toJson(writer: JsonWriter, value_: ProductOfferingTermDTO?) {
        // A null term is written as JSON null.
        writer.jsonValue(value_?.run { mapOf("id" to id, "duration" to durationAdapter.toJsonValue(duration), "name" to name) })
    }
}
