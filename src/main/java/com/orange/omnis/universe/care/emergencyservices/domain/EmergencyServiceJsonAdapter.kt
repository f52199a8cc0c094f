/*
 * Converts EmergencyService to and from JSON objects with Moshi, using one delegate adapter per
 * field type, each built once in the constructor. Reading walks the object's keys and matches them
 * by index against a fixed name list. Each value goes into a local, and a bit mask records which
 * fields were seen. Unknown keys are skipped. Once the object closes, the mask picks either the
 * primary constructor or a cached reflective constructor that applies defaults for absent fields.
 * Writing emits all eight keys in one fixed order.
 */
package com.orange.omnis.universe.care.emergencyservices.domain

import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmergencyServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmergencyService>() {
    /**
     * selectName returns positions in this list, so the when branches 0 to 7 in fromJson depend on
     * this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "type", "subtype", "volume", "price", "validity", "fees")
    /**
     * Serves both id and name; the last argument only names the field for Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val emergencyServiceTypeAdapter: JsonAdapter<EmergencyServiceType> =
        moshi.adapter(EmergencyServiceType::class.java, emptySet(), "type")
    /**
     * Shared by subtype and validity, which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtype")
    /**
     * Shared by volume and price.
     */
    private val nullableQuantityAdapter: JsonAdapter<Quantity?> =
        moshi.adapter(Quantity::class.java, emptySet(), "volume")
    private val listOfEmergencyServiceFeeAdapter: JsonAdapter<List<EmergencyServiceFee>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, EmergencyServiceFee::class.java),
        emptySet(),
        "fees"
    )

    @Volatile
    private var constructorRef: Constructor<EmergencyService>? = null

    override fun fromJson(reader: JsonReader): EmergencyService {
        // All bits start set; reading field i clears bit i, e.g. only id, name, type and fees
        // present gives 0xFFFFFF78.
        var mask = -1
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var type: EmergencyServiceType? = null
        var subtype: String? = null
        var volume: Quantity? = null
        var price: Quantity? = null
        var validity: String? = null
        var fees: List<EmergencyServiceFee>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the list are dropped with their values, so extra server fields
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field raises a JsonDataException naming
                    // the field and reader path.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    type = emergencyServiceTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    subtype = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null counts
                    // as present and replaces any default.
                    mask = mask and 8.inv()
                }
                4 -> {
                    volume = nullableQuantityAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    price = nullableQuantityAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    validity = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    fees = listOfEmergencyServiceFeeAdapter.fromJson(reader)
                    if (fees == null) {
                        throw Util.unexpectedNull("fees", "fees", reader)
                    }
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // Equal only when all eight low bits were cleared, meaning every key appeared; the casts
        // hold because required fields were null-checked when read.
        if (mask == 0xFFFFFF00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EmergencyService(
                id as String,
                name as String,
                type as EmergencyServiceType,
                subtype,
                volume,
                price,
                validity,
                fees as List<EmergencyServiceFee>
            )
        } else {
            // Kotlin's defaults-aware constructor takes the eight fields plus the mask and a
            // marker, and applies defaults for parameters whose bits are still set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EmergencyService> = this.constructorRef ?: EmergencyService::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, EmergencyServiceType::class.java,
                String::class.java, Quantity::class.java, Quantity::class.java, String::class.java,
                List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; missing fields are passed as null and
            // their set bits tell the constructor to replace them.
            return localConstructor.newInstance(
                id,
                name,
                type,
                subtype,
                volume,
                price,
                validity,
                fees,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EmergencyService?) {
        // fromJson never yields null either, so nullable use goes through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the read options.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        emergencyServiceTypeAdapter.toJson(writer, value.type)
        writer.name("subtype")
        nullableStringAdapter.toJson(writer, value.subtype)
        writer.name("volume")
        nullableQuantityAdapter.toJson(writer, value.volume)
        writer.name("price")
        nullableQuantityAdapter.toJson(writer, value.price)
        writer.name("validity")
        nullableStringAdapter.toJson(writer, value.validity)
        writer.name("fees")
        listOfEmergencyServiceFeeAdapter.toJson(writer, value.fees)
        writer.endObject()
    }

    /**
     * Readable label for logs and debugging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(EmergencyService)"
    }
}
