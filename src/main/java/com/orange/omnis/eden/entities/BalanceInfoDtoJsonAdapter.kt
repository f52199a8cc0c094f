/*
 * Converts BalanceInfoDto to and from JSON objects using Moshi's streaming reader and writer. The
 * constructor fetches one adapter per value type (String, Boolean, Double) from the given Moshi
 * instance, and fromJson and toJson pass each field's value through the matching one. fromJson
 * fills twenty nullable locals by matching keys against a fixed name table and builds the DTO once
 * the object closes. toJson writes all twenty keys back in that same table order. No key is
 * required, so an empty object {} yields a DTO whose properties are all null.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class BalanceInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceInfoDto>() {
    /**
     * Key table for selectName: a key's position here is the index matched in fromJson's when, so
     * "used" gives 2 and "buttonid" gives 15. Reordering, inserting or removing an entry without
     * renumbering the branches would send values into the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("available", "unlimited", "used", "remaining", "availableText", "usedText", "remainingText", "nUsed", "nRemaining", "unit", "icon", "title", "shortDescription", "descriptionText", "buttonTitle", "buttonid", "buttonType", "status", "transferable", "categoryId")

    /**
     * One instance serves all sixteen String properties in both directions.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "available")

    /**
     * nullSafe() makes a JSON null in unlimited or transferable decode to null, and a null
     * property write a JSON null, without the null ever reaching the Boolean adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.java, emptySet(), "unlimited").nullSafe()

    /**
     * Shared by nUsed and nRemaining; nullSafe() gives them the same null handling as the Boolean
     * properties.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.java, emptySet(), "nUsed").nullSafe()


    /**
     * The reader must be positioned at an object's opening brace, or beginObject throws. A key
     * that appears twice keeps its last value, and an absent key leaves its property null.
     */
    override fun fromJson(reader: JsonReader): BalanceInfoDto {
        reader.beginObject()
        var available: String? = null
        var unlimited: Boolean? = null
        var used: String? = null
        var remaining: String? = null
        var availableText: String? = null
        var usedText: String? = null
        var remainingText: String? = null
        var nUsed: Double? = null
        var nRemaining: Double? = null
        var unit: String? = null
        var icon: String? = null
        var title: String? = null
        var shortDescription: String? = null
        var descriptionText: String? = null
        var buttonTitle: String? = null
        var buttonId: String? = null
        var buttonType: String? = null
        var status: String? = null
        var transferable: Boolean? = null
        var categoryId: String? = null

        // Runs until the object's closing brace. Each branch consumes exactly one value, which
        // keeps the reader on the next name for the following selectName call.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    available = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    unlimited = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    used = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    remaining = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    availableText = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    usedText = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    remainingText = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    nUsed = nullableDoubleAdapter.fromJson(reader)
                }
                8 -> {
                    nRemaining = nullableDoubleAdapter.fromJson(reader)
                }
                9 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    shortDescription = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    descriptionText = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    buttonTitle = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    buttonId = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    buttonType = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    transferable = nullableBooleanAdapter.fromJson(reader)
                }
                19 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unrecognised key and skipValue drops its whole value,
                    // nested objects or arrays included, so extra keys are ignored instead of
                    // failing the parse.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader on the token after this object so an
        // enclosing array or object can continue reading.
        reader.endObject()
        // The DTO is built only after the whole object has been read, so no partly filled instance
        // escapes if a field read throws.
        return BalanceInfoDto(
            available = available,
            unlimited = unlimited,
            used = used,
            remaining = remaining,
            availableText = availableText,
            usedText = usedText,
            remainingText = remainingText,
            nUsed = nUsed,
            nRemaining = nRemaining,
            unit = unit,
            icon = icon,
            title = title,
            shortDescription = shortDescription,
            descriptionText = descriptionText,
            buttonTitle = buttonTitle,
            buttonId = buttonId,
            buttonType = buttonType,
            status = status,
            transferable = transferable,
            categoryId = categoryId
        )
    }

    /**
     * Keys are written in the same order as the options table. buttonId goes out under the key
     * buttonid, so the output reads back through fromJson into the same properties.
     */
    override fun toJson(writer: JsonWriter, dto: BalanceInfoDto?) {
        if (dto == null) {
            // Only the DTO itself is rejected when null. Its nullable properties are left to the
            // field adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        nullableStringAdapter.toJson(writer, dto.available)
        writer.name("unlimited")
        nullableBooleanAdapter.toJson(writer, dto.unlimited)
        writer.name("used")
        nullableStringAdapter.toJson(writer, dto.used)
        writer.name("remaining")
        nullableStringAdapter.toJson(writer, dto.remaining)
        writer.name("availableText")
        nullableStringAdapter.toJson(writer, dto.availableText)
        writer.name("usedText")
        nullableStringAdapter.toJson(writer, dto.usedText)
        writer.name("remainingText")
        nullableStringAdapter.toJson(writer, dto.remainingText)
        writer.name("nUsed")
        nullableDoubleAdapter.toJson(writer, dto.nUsed)
        writer.name("nRemaining")
        nullableDoubleAdapter.toJson(writer, dto.nRemaining)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, dto.unit)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, dto.icon)
        writer.name("title")
        nullableStringAdapter.toJson(writer, dto.title)
        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, dto.shortDescription)
        writer.name("descriptionText")
        nullableStringAdapter.toJson(writer, dto.descriptionText)
        writer.name("buttonTitle")
        nullableStringAdapter.toJson(writer, dto.buttonTitle)
        writer.name("buttonid")
        nullableStringAdapter.toJson(writer, dto.buttonId)
        writer.name("buttonType")
        nullableStringAdapter.toJson(writer, dto.buttonType)
        writer.name("status")
        nullableStringAdapter.toJson(writer, dto.status)
        writer.name("transferable")
        nullableBooleanAdapter.toJson(writer, dto.transferable)
        writer.name("categoryId")
        nullableStringAdapter.toJson(writer, dto.categoryId)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 14
     * for "BalanceInfoDto" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("BalanceInfoDto")
        append(')')
    }
}
