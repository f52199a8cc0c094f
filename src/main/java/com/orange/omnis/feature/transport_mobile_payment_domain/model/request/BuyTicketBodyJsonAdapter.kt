/*
 * Reads and writes BuyTicketBody as a JSON object with the five keys in options, passing each
 * value to a Moshi adapter for its type. fromJson gathers values into nullable locals and uses
 * mask0 to record whether "channel" was seen. It then calls either the primary constructor or,
 * when channel was absent, a cached reflective constructor so the default Channel() applies.
 * Unknown keys are skipped, a null or missing value for the other four fields throws, and toJson
 * writes all five keys in a fixed order.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class BuyTicketBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuyTicketBody>() {
    /**
     * The position of each name here is the index selectName returns, so reordering names means
     * changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "publicKey",
        "requestorPublicKey", "orderItem", "relatedEntity")

    private val nullableChannelAdapter: JsonAdapter<Channel?> = moshi.adapter(Channel::class.java,
        emptySet(), "channel")

    private val publicKeyAdapter: JsonAdapter<PublicKey> = moshi.adapter(PublicKey::class.java,
        emptySet(), "publicKey")

    private val listOfPublicKeyAdapter: JsonAdapter<List<PublicKey>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PublicKey::class.java), emptySet(),
            "requestorPublicKey")

    private val listOfItemAdapter: JsonAdapter<List<Item>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(), "orderItem")

    private val listOfRelatedEntityAdapter: JsonAdapter<List<RelatedEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RelatedEntity::class.java), emptySet(), "relatedEntity")

    @Volatile
    private var constructorRef: Constructor<BuyTicketBody>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BuyTicketBody").append(')') }

    override fun fromJson(reader: JsonReader): BuyTicketBody {
        var channel: Channel? = null
        var publicKey: PublicKey? = null
        var requestorPublicKey: List<PublicKey>? = null
        var orderItem: List<Item>? = null
        var relatedEntity: List<RelatedEntity>? = null
        // Starts with every bit set, meaning every defaultable parameter takes its default; bit 0
        // stands for channel, the only parameter with a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is accepted and still clears bit 0, so "channel": null
                    // gives a null channel instead of Channel().
                    channel = nullableChannelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A JSON null here throws at once, while an absent key is caught only after the
                // loop by missingProperty.
                1 -> publicKey = publicKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicKey",
                    "publicKey", reader)
                2 -> requestorPublicKey = listOfPublicKeyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("requestorPublicKey", "requestorPublicKey", reader)
                3 -> orderItem = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderItem",
                    "orderItem", reader)
                4 -> relatedEntity = listOfRelatedEntityAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("relatedEntity", "relatedEntity", reader)
            }
        }
        reader.endObject()
        // The channel was present, so no default value is needed
        if (mask0 == 0xfffffffe.toInt()) {
            return BuyTicketBody(
                channel = channel,
                publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
                requestorPublicKey = requestorPublicKey ?: throw Util.missingProperty("requestorPublicKey",
                    "requestorPublicKey", reader),
                orderItem = orderItem ?: throw Util.missingProperty("orderItem", "orderItem", reader),
                relatedEntity = relatedEntity ?: throw Util.missingProperty("relatedEntity", "relatedEntity",
                    reader)
            )
        } else {
            val localConstructor: Constructor<BuyTicketBody>? = constructorRef
            // The signature is the five properties plus the mask int and the marker, matching the
            // Kotlin constructor that fills defaults for set bits.
            val constructor = localConstructor ?: BuyTicketBody::class.java.getDeclaredConstructor(
                Channel::class.java, PublicKey::class.java, List::class.java,
                List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            if (localConstructor == null) {
                constructorRef = constructor
            }
            val result = constructor.newInstance(
                channel,
                publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
                requestorPublicKey ?: throw Util.missingProperty("requestorPublicKey", "requestorPublicKey",
                    reader),
                orderItem ?: throw Util.missingProperty("orderItem", "orderItem", reader),
                relatedEntity ?: throw Util.missingProperty("relatedEntity", "relatedEntity", reader),
                mask0,  /*DefaultConstructorMarker*/null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: BuyTicketBody?) {
        if (value == null) {
            // Callers that need null written out must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        nullableChannelAdapter.toJson(writer, value.channel)
        writer.name("publicKey")
        publicKeyAdapter.toJson(writer, value.publicKey)
        writer.name("requestorPublicKey")
        listOfPublicKeyAdapter.toJson(writer, value.requestorPublicKey)
        writer.name("orderItem")
        listOfItemAdapter.toJson(writer, value.orderItem)
        writer.name("relatedEntity")
        listOfRelatedEntityAdapter.toJson(writer, value.relatedEntity)
        writer.endObject()
    }
}
