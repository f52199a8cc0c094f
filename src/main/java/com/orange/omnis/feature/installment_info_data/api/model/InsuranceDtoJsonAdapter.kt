/*
 * Converts InsuranceDto objects to and from JSON with Moshi. The constructor fetches the nested
 * adapters from the Moshi instance once, and fromJson and toJson both reuse them. Reading collects
 * each key's value into a nullable local and builds the DTO only after the whole object is
 * consumed, so keys may come in any order. remainingTime is the one property that may be absent or
 * null; every other key raises an error if it is missing or set to null. Writing emits all ten
 * keys in a fixed order.
 */
package com.orange.omnis.feature.installment_info_data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class InsuranceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsuranceDto>() {
    /**
     * The position of each name in this list is the branch number selectName returns in fromJson,
     * so reordering entries without changing the when branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "status", "name", "type", "purchaseDate", "terminationDate", "remainingTime",
        "lineStatus", "payment", "device")

    /**
     * One adapter serves all six string fields (id, status, name, purchaseDate, terminationDate,
     * lineStatus), so any change here affects each of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val typeDtoAdapter: JsonAdapter<TypeDto> = moshi.adapter(TypeDto::class.java,
        emptySet(), "type")

    /**
     * Typed as nullable because remainingTime is the only property whose read result is stored
     * without a null check.
     */
    private val nullableRemainingTimeDtoAdapter: JsonAdapter<RemainingTimeDto?> =
        moshi.adapter(RemainingTimeDto::class.java, emptySet(), "remainingTime")

    /**
     * newParameterizedType builds the full List<PaymentItemDto> type, so Moshi can resolve an
     * adapter for the elements rather than just a raw List.
     */
    private val listOfPaymentItemDtoAdapter: JsonAdapter<List<PaymentItemDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PaymentItemDto::class.java),
            emptySet(), "payment")

    private val listOfDeviceDtoAdapter: JsonAdapter<List<DeviceDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DeviceDto::class.java),
            emptySet(), "device")

    /**
     * The capacity 34 is the exact output length: "GeneratedJsonAdapter(" is 21 characters,
     * "InsuranceDto" is 12 and ")" is 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("InsuranceDto").append(')')
    }

    override fun fromJson(reader: JsonReader): InsuranceDto {
        // A null local means the key has not been seen yet, and the checks after the loop rely on
        // that to report missing keys.
        var id: String? = null
        var status: String? = null
        var name: String? = null
        var type: TypeDto? = null
        var purchaseDate: String? = null
        var terminationDate: String? = null
        var remainingTime: RemainingTimeDto? = null
        var lineStatus: String? = null
        var payment: List<PaymentItemDto>? = null
        var device: List<DeviceDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null, such as "id": null, fails here with unexpectedNull,
                // before the object is finished.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> type = typeDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                4 -> purchaseDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "purchaseDate", "purchaseDate", reader)
                5 -> terminationDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "terminationDate", "terminationDate", reader)
                // No null check, so both "remainingTime": null and an absent key leave the local
                // null.
                6 -> remainingTime = nullableRemainingTimeDtoAdapter.fromJson(reader)
                7 -> lineStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lineStatus", "lineStatus", reader)
                8 -> payment = listOfPaymentItemDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("payment", "payment", reader)
                9 -> device = listOfDeviceDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("device", "device", reader)
                -1 -> {
                    // Unknown keys are ignored: the name is skipped and then its whole value is
                    // skipped, including nested objects or arrays, keeping the reader aligned for
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins because the local is overwritten. Any
        // required key never seen throws missingProperty here.
        return InsuranceDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            purchaseDate = purchaseDate ?: throw Util.missingProperty("purchaseDate",
                "purchaseDate", reader),
            terminationDate = terminationDate ?: throw Util.missingProperty("terminationDate",
                "terminationDate", reader),
            remainingTime = remainingTime,
            lineStatus = lineStatus ?: throw Util.missingProperty("lineStatus", "lineStatus", reader),
            payment = payment ?: throw Util.missingProperty("payment", "payment", reader),
            device = device ?: throw Util.missingProperty("device", "device", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InsuranceDto?) {
        // A null value is rejected, so callers that need nulls must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        typeDtoAdapter.toJson(writer, value.type)
        writer.name("purchaseDate")
        stringAdapter.toJson(writer, value.purchaseDate)
        writer.name("terminationDate")
        stringAdapter.toJson(writer, value.terminationDate)
        writer.name("remainingTime")
        nullableRemainingTimeDtoAdapter.toJson(writer, value.remainingTime)
        writer.name("lineStatus")
        stringAdapter.toJson(writer, value.lineStatus)
        writer.name("payment")
        listOfPaymentItemDtoAdapter.toJson(writer, value.payment)
        writer.name("device")
        listOfDeviceDtoAdapter.toJson(writer, value.device)
        writer.endObject()
    }
}
