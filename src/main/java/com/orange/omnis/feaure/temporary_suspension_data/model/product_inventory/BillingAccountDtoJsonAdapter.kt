/*
 * Converts BillingAccountDto to and from a JSON object with the keys "@referredType" and "id",
 * both handled by one shared nullable String adapter. fromJson records each key it sees by
 * clearing a bit in mask0. If both keys were seen, it calls the primary constructor. If either was
 * missing, it calls a reflected defaults constructor that is looked up once and kept in
 * constructorRef. toJson writes both keys, always in the same order.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillingAccountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BillingAccountDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("@referredType", "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "referredType")

    @Volatile
    private var constructorRef: Constructor<BillingAccountDto>? = null

    /**
     * 39 is the exact length: 21 prefix characters, 17 for the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("BillingAccountDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BillingAccountDto {
        reader.beginObject()
        var referredType: String? = null
        var id: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            // Keys outside options come back as -1 and are skipped with their values; a key seen
            // twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    referredType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Seeing both keys clears bits 0 and 1, turning -1 into 0xfffffffc; with only "id" present
        // the mask ends as 0xfffffffe and the else branch runs.
        if (mask0 == 0xfffffffc.toInt()) {
            return BillingAccountDto(
                referredType = referredType,
				id = id
            )
        } else {
            // Each bit still set in mask0 makes Kotlin's default-argument constructor use that
            // parameter's declared default; the parameter list must match it exactly, or
            // getDeclaredConstructor throws.
            val localConstructor: Constructor<BillingAccountDto>? = this.constructorRef
            val constructor =
                    localConstructor ?: BillingAccountDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            return constructor.newInstance(
                referredType,
				id,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BillingAccountDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("@referredType")
        nullableStringAdapter.toJson(writer, value_.referredType)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
