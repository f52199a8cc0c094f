/*
 * Converts between JSON objects and LineInformationDto, including the case where refreshDate is
 * left out and the DTO's own default must apply. fromJson reads keys into locals through four
 * delegate adapters and records in a bit mask whether refreshDate was seen. If it was, the normal
 * constructor is called. If it was not, Kotlin's synthetic defaults constructor is looked up by
 * reflection, cached in constructorRef and invoked with the mask. toJson always writes all four
 * keys in declaration order.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class LineInformationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LineInformationDto>() {
    /**
     * Volatile so a constructor cached by one thread is visible to others; threads racing on the
     * first call may each do the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LineInformationDto>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("heldTelcoMainOffer", "balances", "refreshDate", "additionalCharacteristics")

    public override fun fromJson(reader: JsonReader): LineInformationDto {
        reader.beginObject()

        // All bits start set, which would mean every defaulted parameter uses its default; only
        // bit 2 (value 4), for refreshDate as the third parameter, is ever cleared.
        var mask = -1
        var heldTelcoMainOffer: HeldTelcoMainOfferDto? = null
        var balances: List<BalanceDto>? = null
        var refreshDate: Date? = null
        var additionalCharacteristics: MutableList<AdditionalCharacteristics>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    heldTelcoMainOffer = heldTelcoMainOfferDtoAdapter.fromJson(reader)
                    if (heldTelcoMainOffer == null) {
                        throw Util.unexpectedNull("heldTelcoMainOffer", "heldTelcoMainOffer", reader)
                    }
                }

                1 -> {
                    balances = listOfBalanceDtoAdapter.fromJson(reader)
                    if (balances == null) {
                        throw Util.unexpectedNull("balances", "balances", reader)
                    }
                }

                2 -> {
                    refreshDate = nullableDateAdapter.fromJson(reader)
                    // refreshDate was present, so its default value is not needed
                    mask = mask and 4.inv()
                }
                // additionalCharacteristics has no default, so an absent key and an explicit null
                // both leave it null and neither changes the mask.
                3 -> {
                    additionalCharacteristics = nullableListOfAdditionalCharacteristicsAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()

        // -1 with bit 2 cleared is -5, so this branch runs exactly when the refreshDate key
        // appeared, even with a null value.
        if (mask == -5) {
            var result: LineInformationDto? = null

            if (heldTelcoMainOffer != null) {
                if (balances != null) {
                    result = LineInformationDto(
                        heldTelcoMainOffer = heldTelcoMainOffer,
                        balances = balances,
                        refreshDate = refreshDate,
                        additionalCharacteristics = additionalCharacteristics
                    )
                } else {
                    throw Util.missingProperty("balances", "balances", reader)
                }
            } else {
                throw Util.missingProperty("heldTelcoMainOffer", "heldTelcoMainOffer", reader)
            }

            return result
        }

        // refreshDate was absent: use the synthetic constructor that applies its default value
        val localConstructor: Constructor<LineInformationDto> = this.constructorRef
            ?: LineInformationDto::class.java.getDeclaredConstructor(
                HeldTelcoMainOfferDto::class.java,
                List::class.java,
                Date::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Both required fields get the same missingProperty errors on this path as on the direct
        // one.
        if (heldTelcoMainOffer == null) {
            throw Util.missingProperty("heldTelcoMainOffer", "heldTelcoMainOffer", reader)
        }
        if (balances == null) {
            throw Util.missingProperty("balances", "balances", reader)
        }
        // Arguments must follow the parameter types looked up above. The mask, here still -1, has
        // bit 2 set so the constructor substitutes refreshDate's default, and the trailing null
        // fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            heldTelcoMainOffer,
            balances,
            refreshDate,
            additionalCharacteristics,
            mask,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LineInformationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("heldTelcoMainOffer")
        heldTelcoMainOfferDtoAdapter.toJson(writer, value_.heldTelcoMainOffer)
        writer.name("balances")
        listOfBalanceDtoAdapter.toJson(writer, value_.balances)
        writer.name("refreshDate")
        nullableDateAdapter.toJson(writer, value_.refreshDate)
        writer.name("additionalCharacteristics")
        // The delegate is typed for MutableList, so the stored List is turned into one with
        // toMutableList before writing, and null stays null.
        nullableListOfAdditionalCharacteristicsAdapter.toJson(writer, value_.additionalCharacteristics?.toMutableList())
        writer.endObject()
    }

    /**
     * 40 is the exact length: 21 prefix characters, 18 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LineInformationDto").append(')')
    }

    private val heldTelcoMainOfferDtoAdapter: JsonAdapter<HeldTelcoMainOfferDto> =
        moshi.adapter(HeldTelcoMainOfferDto::class.java, emptySet(), "heldTelcoMainOffer")

    private val listOfBalanceDtoAdapter: JsonAdapter<List<BalanceDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BalanceDto::class.java), emptySet(), "balances")

    /**
     * Its null result is stored as is, because refreshDate is nullable.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "refreshDate")

    private val nullableListOfAdditionalCharacteristicsAdapter: JsonAdapter<MutableList<AdditionalCharacteristics>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                AdditionalCharacteristics::class.java
            ),
            emptySet(),
            "additionalCharacteristics"
        )
}
