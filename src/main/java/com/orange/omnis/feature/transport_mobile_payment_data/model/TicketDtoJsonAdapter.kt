/*
 * Converts TicketDto to and from a JSON object with ten keys. Each nested value goes to an adapter
 * that the constructor looks up once from the supplied Moshi instance. fromJson collects each key
 * into a nullable local, then checks after the object closes that all ten were set. toJson writes
 * them back in a fixed order. The property price is read from and written to the JSON key
 * ticketPrice, so both directions use the same name.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TicketDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketDto>() {
    /**
     * Key order sets the index that selectName returns, and the when branches in fromJson match on
     * it, so reordering or inserting names means renumbering those branches; index 9, ticketPrice,
     * fills the price local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status",
        "ticketDate", "ticketNumber", "ticketCharacteristic", "ticketEvent", "relatedEntity",
        "publicKey", "validFor", "ticketPrice")

    /**
     * One String adapter serves id, status, ticketDate and ticketNumber alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Types.newParameterizedType builds List<ProductCharacteristicDto> at runtime, because a plain
     * Class literal cannot carry the element type; the other two list adapters are built the same
     * way.
     */
    private val listOfProductCharacteristicDtoAdapter:
            JsonAdapter<List<ProductCharacteristicDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ProductCharacteristicDto::class.java), emptySet(), "ticketCharacteristic")

    private val ticketEventDtoAdapter: JsonAdapter<TicketEventDto> =
        moshi.adapter(TicketEventDto::class.java, emptySet(), "ticketEvent")

    private val listOfRelatedEntityDtoAdapter: JsonAdapter<List<RelatedEntityDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RelatedEntityDto::class.java),
        emptySet(), "relatedEntity")

    private val publicKeyDtoAdapter: JsonAdapter<PublicKeyDto> = moshi.adapter(PublicKeyDto::class.java,
        emptySet(), "publicKey")

    private val validForDtoAdapter: JsonAdapter<ValidForDto> =
        moshi.adapter(ValidForDto::class.java, emptySet(), "validFor")

    private val listOfItemPriceDtoAdapter: JsonAdapter<List<ItemPriceDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ItemPriceDto::class.java),
        emptySet(), "price")

    /**
     * Every field is required and non-null, and there are two points of failure: a key present
     * with a JSON null throws unexpectedNull at once, while a key that never appears throws
     * missingProperty only after the whole object is read. If a key repeats, the later value
     * overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): TicketDto {
        var id: String? = null
        var status: String? = null
        var ticketDate: String? = null
        var ticketNumber: String? = null
        var ticketCharacteristic: List<ProductCharacteristicDto>? = null
        var ticketEvent: TicketEventDto? = null
        var relatedEntity: List<RelatedEntityDto>? = null
        var publicKey: PublicKeyDto? = null
        var validFor: ValidForDto? = null
        var price: List<ItemPriceDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and that branch discards both the
            // name and its whole value, nested objects included.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                2 -> ticketDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ticketDate", "ticketDate", reader)
                3 -> ticketNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    	"ticketNumber", "ticketNumber", reader)
                4 -> ticketCharacteristic =  listOfProductCharacteristicDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ticketCharacteristic",
                        "ticketCharacteristic", reader)
                5 -> ticketEvent = ticketEventDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ticketEvent", "ticketEvent", reader)
                6 -> relatedEntity = listOfRelatedEntityDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("relatedEntity", "relatedEntity", reader)
                7 -> publicKey = publicKeyDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publicKey", "publicKey", reader)
                8 -> validFor = validForDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "validFor", "validFor", reader)
                // The error carries both the property name price and the JSON key ticketPrice, so
                // a failure names the key as it appears in the payload.
                9 -> price = listOfItemPriceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price", "ticketPrice", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the object is closed, since any key may still
        // arrive until then.
        reader.endObject()
        return TicketDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            ticketDate = ticketDate ?: throw Util.missingProperty("ticketDate", "ticketDate", reader),
            ticketNumber = ticketNumber ?: throw Util.missingProperty("ticketNumber",
                    "ticketNumber", reader),
            ticketCharacteristic = ticketCharacteristic ?: throw Util.missingProperty(
                "ticketCharacteristic", "ticketCharacteristic", reader),
            ticketEvent = ticketEvent ?: throw Util.missingProperty("ticketEvent", "ticketEvent", reader),
            relatedEntity = relatedEntity ?: throw Util.missingProperty("relatedEntity", "relatedEntity", reader),
            publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
            validFor = validFor ?: throw Util.missingProperty("validFor", "validFor", reader),
            price = price ?: throw Util.missingProperty("price", "ticketPrice", reader)
        )
    }

    /**
     * A null ticket is rejected rather than written as JSON null, so a caller that needs nullable
     * output must wrap this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, ticketDto: TicketDto?) {
        if (ticketDto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, ticketDto.id)
        writer.name("status")
        stringAdapter.toJson(writer, ticketDto.status)
        writer.name("ticketDate")
        stringAdapter.toJson(writer, ticketDto.ticketDate)
        writer.name("ticketNumber")
        stringAdapter.toJson(writer, ticketDto.ticketNumber)
        writer.name("ticketCharacteristic")
        listOfProductCharacteristicDtoAdapter.toJson(writer, ticketDto.ticketCharacteristic)
        writer.name("ticketEvent")
        ticketEventDtoAdapter.toJson(writer, ticketDto.ticketEvent)
        writer.name("relatedEntity")
        listOfRelatedEntityDtoAdapter.toJson(writer, ticketDto.relatedEntity)
        writer.name("publicKey")
        publicKeyDtoAdapter.toJson(writer, ticketDto.publicKey)
        writer.name("validFor")
        validForDtoAdapter.toJson(writer, ticketDto.validFor)
        // This field is written under ticketPrice rather than the property name, matching index 9
        // in options, so fromJson reads it back into price.
        writer.name("ticketPrice")
        listOfItemPriceDtoAdapter.toJson(writer, ticketDto.price)
        writer.endObject()
    }

    /**
     * Capacity 31 is exactly the length of GeneratedJsonAdapter(TicketDto): 21 + 9 + 1 characters.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TicketDto").append(')')
    }
}
