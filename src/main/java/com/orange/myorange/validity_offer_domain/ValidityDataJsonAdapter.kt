/*
 * Converts ValidityData to and from a JSON object with Moshi, handing each value to a per-type
 * adapter built once in the constructor. fromJson matches keys through options, stores values in
 * locals and clears one bit of mask0 per key read. If all nine keys were seen, it calls the plain
 * constructor. Otherwise it calls the Kotlin defaults constructor, found by reflection and cached,
 * so missing keys take ValidityData's declared defaults. toJson writes all nine keys in a fixed
 * order.
 */
package com.orange.myorange.validity_offer_domain

import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Date

@Suppress("TooGenericExceptionCaught", "RethrowCaughtException", "NestedBlockDepth", "ReturnCount", "LongMethod")
internal class ValidityDataJsonAdapter(moshi: Moshi) : JsonAdapter<ValidityData>() {
    /**
     * Key order fixes the index selectName returns, from expiryDate at 0 to activationDate at 8.
     * Index n also picks the bit (1 shl n) that gets cleared in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "expiryDate", "remainingDays", "expired", "serviceClass",
        "bundledNumber", "disconnectionDate", "balance", "formattedBalance", "activationDate",
    )

    /**
     * Shared by expiryDate and disconnectionDate; likewise booleanAdapter serves expired and
     * bundledNumber, and stringAdapter serves serviceClass and activationDate.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java, emptySet(),
        "expiryDate"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "remainingDays"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "expired"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "serviceClass"
    )

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "balance"
    )

    private val quantityAdapter: JsonAdapter<Quantity?> = moshi.adapter(
        Quantity::class.java, emptySet(),
        "formattedBalance"
    )

    @Volatile
    private var constructorRef: Constructor<ValidityData>? = null

    override fun fromJson(reader: JsonReader): ValidityData {
        var expiryDate: Date? = null
        // Non-null placeholders are needed because the reflective call cannot pass null for a
        // primitive Int or Boolean parameter. When a key is absent, its set mask bit makes the
        // constructor ignore this value and use the declared default.
        var remainingDays: Int? = 0
        var expired: Boolean? = false
        var serviceClass: String? = null
        var bundledNumber: Boolean? = false
        var disconnectionDate: Date? = null
        var balance: Double? = null
        var formattedBalance: Quantity? = null
        var activationDate: String? = null
        // All bits set means every property still needs its default; reading a key clears its bit,
        // and only bits 0..8 matter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    expiryDate = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A JSON null here raises an exception naming the key instead of being stored;
                    // expired and bundledNumber are checked the same way.
                    remainingDays = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "remainingDays",
                            "remainingDays", reader
                        )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    expired = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "expired", "expired",
                            reader
                        )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // An explicit JSON null still clears the bit, so serviceClass becomes null;
                    // only a missing key yields the default empty string.
                    serviceClass = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    bundledNumber = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "bundledNumber", "bundledNumber",
                            reader
                        )
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    disconnectionDate = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    balance = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    formattedBalance = quantityAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    activationDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with bits 0..8 cleared, meaning all nine keys were present, so the plain
        // constructor serves and no reflection is needed.
        if (mask0 == -512) {
            return ValidityData(
                expiryDate, remainingDays as Int, expired as Boolean, serviceClass, bundledNumber as Boolean,
                disconnectionDate, balance, formattedBalance, activationDate
            )
        }
        // Example: with only expired and balance present, mask0 is -1 and ~4 and ~64 = -69. The
        // reflective path then applies defaults to the other seven properties, so serviceClass
        // becomes "" and remainingDays becomes 0.
        var constructor = constructorRef
        if (constructor == null) {
            // Parameters are the nine property types in declaration order, then the Int mask and
            // the marker argument the defaults constructor takes. Any change to ValidityData's
            // properties must be mirrored here and in newInstance.
            constructor = ValidityData::class.java.getDeclaredConstructor(
                Date::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, Boolean::class.javaPrimitiveType, Date::class.java,
                Double::class.javaObjectType, Quantity::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }
        // The trailing null fills the marker slot after the mask.
        return constructor.newInstance(
            expiryDate, remainingDays,
            expired, serviceClass, bundledNumber, disconnectionDate, balance, formattedBalance, activationDate, mask0,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ValidityData?) {
        // Null values are refused outright; nullable writes need the nullSafe() wrapper, as the
        // message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written under its key in declaration order, null ones included, and
        // each null is passed on to the property's adapter.
        writer.beginObject()
        writer.name("expiryDate")
        dateAdapter.toJson(writer, value_.expiryDate)
        writer.name("remainingDays")
        intAdapter.toJson(writer, value_.remainingDays)
        writer.name("expired")
        booleanAdapter.toJson(writer, value_.expired)
        writer.name("serviceClass")
        stringAdapter.toJson(writer, value_.serviceClass)
        writer.name("bundledNumber")
        booleanAdapter.toJson(writer, value_.bundledNumber)
        writer.name("disconnectionDate")
        dateAdapter.toJson(writer, value_.disconnectionDate)
        writer.name("balance")
        doubleAdapter.toJson(writer, value_.balance)
        writer.name("formattedBalance")
        quantityAdapter.toJson(writer, value_.formattedBalance)
        writer.name("activationDate")
        stringAdapter.toJson(writer, value_.activationDate)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 34 equals the 21 + 12 + 1 characters appended.
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("ValidityData")
            .append(')').toString()
    }
}
