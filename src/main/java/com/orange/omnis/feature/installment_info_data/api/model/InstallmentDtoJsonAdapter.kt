/*
 * Converts between a JSON installment object and InstallmentDto. One child adapter per field type
 * is obtained from the Moshi instance at construction and then reused. fromJson collects each
 * recognised key into a local variable and hands nested objects and lists to those adapters, then
 * checks required fields once the object ends. toJson writes all ten keys in a fixed order, using
 * the JSON name "device" for the devices list so its output reads back.
 */
package com.orange.omnis.feature.installment_info_data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstallmentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstallmentDto>() {

    /**
     * Each entry's position here is the index selectName returns, matched by branches 0 to 9 in
     * fromJson. The last entry is the JSON key "device", not the property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "status",
        "purchaseDate",
        "terminationDate",
        "remainingTime",
        "lineId",
        "lineStatus",
        "publicKey",
        "payment",
        "device",
    )

    /**
     * Shared by the five required string fields; its result is checked against null at each use.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val remainingTimeDtoAdapter: JsonAdapter<RemainingTimeDto> =
        moshi.adapter(RemainingTimeDto::class.java, emptySet(), "remainingTime")

    /**
     * Same String lookup as stringAdapter but typed nullable, so a JSON null for lineId is kept
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lineId")

    private val nullablePublicKeyDtoAdapter: JsonAdapter<PublicKeyDto?> =
        moshi.adapter(PublicKeyDto::class.java, emptySet(), "publicKey")

    /**
     * Lists need a parameterized type built with Types so Moshi resolves an element adapter for
     * PaymentItemDto; a bare List class would lose the element type.
     */
    private val listOfPaymentItemDtoAdapter: JsonAdapter<List<PaymentItemDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PaymentItemDto::class.java,
            ),
            emptySet(),
            "payment",
        )

    private val listOfDeviceDtoAdapter: JsonAdapter<List<DeviceDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DeviceDto::class.java,
            ),
            emptySet(),
            "devices",
        )

    /**
     * Each local starts null, so after the loop null means the key never appeared, or for lineId
     * and publicKey that it was absent or null.
     */
    override fun fromJson(reader: JsonReader): InstallmentDto {
        var id: String? = null
        var status: String? = null
        var purchaseDate: String? = null
        var terminationDate: String? = null
        var remainingTime: RemainingTimeDto? = null
        var lineId: String? = null
        var lineStatus: String? = null
        var publicKey: PublicKeyDto? = null
        var payment: List<PaymentItemDto>? = null
        var devices: List<DeviceDto>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                2 -> purchaseDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("purchaseDate", "purchaseDate", reader)

                3 -> terminationDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("terminationDate", "terminationDate", reader)

                // Nested objects are parsed by their own adapter, which consumes the whole value,
                // and a null result is rejected like a required string.
                4 -> remainingTime = remainingTimeDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remainingTime", "remainingTime", reader)

                // lineId is nullable: Moshi's fromJson can return null without treating it as an error.
                5 -> lineId = nullableStringAdapter.fromJson(reader)

                6 -> lineStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lineStatus", "lineStatus", reader)

                // publicKey is nullable.
                7 -> publicKey = nullablePublicKeyDtoAdapter.fromJson(reader)

                8 -> payment = listOfPaymentItemDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("payment", "payment", reader)

                // JSON field is "device" singular but Kotlin property is "devices".
                9 -> devices = listOfDeviceDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("devices", "device", reader)

                -1 -> {
                    // An unknown key such as {"extra": [1, 2]} is dropped: skipName consumes the
                    // name that selectName left unread, and skipValue consumes the whole value,
                    // nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required fields are checked in constructor argument order, so when several keys are
        // absent the error names the first one, e.g. status before payment.
        return InstallmentDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            purchaseDate = purchaseDate ?: throw Util.missingProperty("purchaseDate", "purchaseDate", reader),
            terminationDate = terminationDate
                ?: throw Util.missingProperty("terminationDate", "terminationDate", reader),
            remainingTime = remainingTime
                ?: throw Util.missingProperty("remainingTime", "remainingTime", reader),
            lineId = lineId, // nullable — missing not checked
            lineStatus = lineStatus
                ?: throw Util.missingProperty("lineStatus", "lineStatus", reader),
            publicKey = publicKey, // nullable — missing not checked
            payment = payment ?: throw Util.missingProperty("payment", "payment", reader),
            devices = devices ?: throw Util.missingProperty("devices", "device", reader),
        )
    }

    /**
     * Writing needs no field checks, because the DTO's non-null types already guarantee the
     * required fields; only the root value can be null here.
     */
    override fun toJson(writer: JsonWriter, value: InstallmentDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("purchaseDate")
        stringAdapter.toJson(writer, value.purchaseDate)

        writer.name("terminationDate")
        stringAdapter.toJson(writer, value.terminationDate)

        writer.name("remainingTime")
        remainingTimeDtoAdapter.toJson(writer, value.remainingTime)

        // A null lineId or publicKey goes to the nullable adapters, so whether the key appears in
        // the output depends on the writer's null setting.
        writer.name("lineId")
        nullableStringAdapter.toJson(writer, value.lineId)

        writer.name("lineStatus")
        stringAdapter.toJson(writer, value.lineStatus)

        writer.name("publicKey")
        nullablePublicKeyDtoAdapter.toJson(writer, value.publicKey)

        writer.name("payment")
        listOfPaymentItemDtoAdapter.toJson(writer, value.payment)

        // Written as "device" to match the read side; fromJson would not recognise "devices" and
        // would report the list missing.
        writer.name("device")
        listOfDeviceDtoAdapter.toJson(writer, value.devices)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstallmentDto)"
}
