/*
 * Converts TransactionDTO to and from a JSON object with Moshi. It shares one String adapter, uses
 * a double adapter for the amount and uses the adapter Moshi supplies for PaymentMethodDTO.
 * fromJson fills six nullable locals as keys arrive in any order and skips any key it does not
 * know. After the object closes, fromJson requires all six. toJson writes the six keys in
 * declaration order. JSON nulls and absent keys both throw, but they are reported as different
 * errors.
 */
package com.orange.omnis.topup.data.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class TransactionDTO (
 *   val id: String,
 *   val status: String,
 *   val totalAmountValue: Double,
 *   val totalAmountUnits: String,
 *   val paymentMethod: PaymentMethodDTO,
 *   val paymentDate: String
 * )
 * ```
 */
class TransactionDTOJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TransactionDTO>() {
    /**
     * Each key's position is the index that selectName returns and that the when branches below
     * match: "id" is 0 and "paymentDate" is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "status", "totalAmountValue", "totalAmountUnits", "paymentMethod",
            "paymentDate"
    )

    /**
     * One String adapter, looked up with no qualifier annotations, is shared by id, status,
     * totalAmountUnits and paymentDate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * For Kotlin's Double, javaPrimitiveType is the JVM primitive double class, so the primitive
     * adapter is requested. The boxed class is only a fallback that keeps the expression non-null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
            Double::class.javaPrimitiveType ?: Double::class.java, emptySet(), "totalAmountValue"
    )

    private val paymentMethodDTOAdapter: JsonAdapter<PaymentMethodDTO> =
            moshi.adapter(PaymentMethodDTO::class.java, emptySet(), "paymentMethod")

    override fun fromJson(reader: JsonReader): TransactionDTO {
        reader.beginObject()
        var id: String? = null
        var status: String? = null
        var totalAmountValue: Double? = null
        var totalAmountUnits: String? = null
        var paymentMethod: PaymentMethodDTO? = null
        var paymentDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader in step for the next
                    // key, even when the unknown value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                // The amount and its units come from separate keys. For example, 12.5 and "EUR"
                // are stored as-is, with no conversion between them.
                2 -> totalAmountValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "totalAmountValue",
                                "totalAmountValue", reader
                        )
                3 -> totalAmountUnits = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "totalAmountUnits",
                                "totalAmountUnits", reader
                        )
                4 -> paymentMethod = paymentMethodDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "paymentMethod", "paymentMethod",
                                reader
                        )
                5 -> paymentDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentDate", "paymentDate", reader)
            }
        }
        reader.endObject()
        // The missing checks run in constructor order, so when several keys are absent, the one
        // reported is the earliest in the order id, status, totalAmountValue, totalAmountUnits,
        // paymentMethod, paymentDate.
        return TransactionDTO(id ?: throw Util.missingProperty(
                "id", "id",
                reader
        ), status ?: throw Util.missingProperty(
                "status", "status", reader
        ), totalAmountValue ?: throw Util.missingProperty(
                "totalAmountValue", "totalAmountValue", reader
        ), totalAmountUnits ?: throw Util.missingProperty(
                "totalAmountUnits", "totalAmountUnits", reader
        ), paymentMethod ?: throw Util.missingProperty(
                "paymentMethod", "paymentMethod", reader
        ), paymentDate ?: throw Util.missingProperty(
                "paymentDate", "paymentDate", reader
        ))
    }

    override fun toJson(writer: JsonWriter, value_: TransactionDTO?) {
        if (value_ == null) {
            // A null top-level value is refused instead of being written as JSON null.
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All six keys are always written, in the same order as the options list, even though
        // fromJson accepts them in any order.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("totalAmountValue")
        doubleAdapter.toJson(writer, value_.totalAmountValue)
        writer.name("totalAmountUnits")
        stringAdapter.toJson(writer, value_.totalAmountUnits)
        writer.name("paymentMethod")
        paymentMethodDTOAdapter.toJson(writer, value_.paymentMethod)
        writer.name("paymentDate")
        stringAdapter.toJson(writer, value_.paymentDate)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length: 21 characters for the prefix, 14 for
     * "TransactionDTO" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("TransactionDTO")
        append(')')
    }
}
