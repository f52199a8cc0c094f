/*
 * Converts MainOfferProductOrderItemDto to and from a JSON object with the keys action and
 * productOfferingId, and skips any other keys. While reading, fromJson records in a bit mask
 * whether action was present. If it was, the primary constructor is called directly. If not, the
 * Kotlin defaults constructor is found by reflection once, kept in constructorRef, and supplies
 * the default action. An explicit JSON null in either field is rejected, and so is a missing
 * productOfferingId.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("unused")
class MainOfferProductOrderItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainOfferProductOrderItemDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action", "productOfferingId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "action"
    )

    /**
     * Volatile so that a constructor found on one thread is visible to the others; if two threads
     * race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<MainOfferProductOrderItemDto>? = null

    override fun toString(): String {
        val result = StringBuilder(50)
        result.append("GeneratedJsonAdapter(").append("MainOfferProductOrderItemDto").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): MainOfferProductOrderItemDto? {
        var action: String? = null
        var productOfferingId: String? = null
        // Every bit starts set; clearing bit 0 marks that action was read, and a set bit tells the
        // defaults constructor to use the default.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "action", "action", reader
                    )
                    // -1 with bit 0 cleared is -2, the value tested after the loop.
                    mask = mask and 1.inv()
                }
                1 -> productOfferingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productOfferingId", "productOfferingId", reader
                )
            }
        }
        reader.endObject()
        // For example, {"productOfferingId":"x"} leaves mask at -1, so the reflective branch
        // builds the object with action = "add".
        return if (mask == -2) {
            MainOfferProductOrderItemDto(
                action = action as String,
                productOfferingId = productOfferingId
                    ?: throw Util.missingProperty("productOfferingId", "productOfferingId", reader)
            )
        } else {
            val localConstructor = constructorRef ?:
                MainOfferProductOrderItemDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // action is still null here, and the mask with bit 0 set makes the synthetic
            // constructor replace it with its default.
            val localResult = localConstructor.newInstance(
                action,
                productOfferingId
                    ?: throw Util.missingProperty("productOfferingId", "productOfferingId", reader),
                mask, null
            )
            localResult
        }
    }

    override fun toJson(writer: JsonWriter, dto: MainOfferProductOrderItemDto?) {
        if (dto == null) {
            // Null is rejected instead of being written as JSON null; callers that need nulls wrap
            // the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, dto.action)
        writer.name("productOfferingId")
        stringAdapter.toJson(writer, dto.productOfferingId)
        writer.endObject()
    }
}
