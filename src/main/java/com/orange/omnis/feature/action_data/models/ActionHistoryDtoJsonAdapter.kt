/*
 * Converts between JSON objects and ActionHistoryDto values with Moshi, handing each property to a
 * nested adapter taken from the Moshi instance at construction. Reading walks the object key by
 * key and skips unknown keys. It rejects an explicit null for every property except channel, then
 * rejects any required property that never appeared. A bitmask records whether channel was seen:
 * if so the primary constructor is called directly, otherwise a Kotlin default constructor is
 * looked up by reflection, cached and reused on later calls. Writing emits all six properties in a
 * fixed order.
 */
package com.orange.omnis.feature.action_data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ActionHistoryDto].
 */
@Suppress(
    "unchecked_cast",
    "SpreadOperator",
)
internal class ActionHistoryDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActionHistoryDto>() {
    /**
     * Key order fixes the index that selectName returns (datetime is 0 through
     * actionCharacteristic at 5) and must match the when branches in fromJson, or values land in
     * the wrong variables.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "datetime",
            "channel",
            "id",
            "requestorPublicKey",
            "message",
            "actionCharacteristic",
        )
    /**
     * One non-null String adapter serves both the datetime and id properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "datetime",
        )
    /**
     * Typed as nullable because channel is the only property that accepts a JSON null.
     */
    private val nullableChannelDtoAdapter: JsonAdapter<ChannelDto?> =
        moshi.adapter(
            ChannelDto::class.java,
            emptySet(),
            "channel",
        )
    private val listOfRequestorPublicKeyItemDtoAdapter: JsonAdapter<List<RequestorPublicKeyItemDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RequestorPublicKeyItemDto::class.java,
            ),
            emptySet(),
            "requestorPublicKey",
        )
    private val messageDtoAdapter: JsonAdapter<MessageDto> =
        moshi.adapter(
            MessageDto::class.java,
            emptySet(),
            "message",
        )
    private val listOfActionCharacteristicItemDtoAdapter: JsonAdapter<List<ActionCharacteristicItemDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ActionCharacteristicItemDto::class.java,
            ),
            emptySet(),
            "actionCharacteristic",
        )

    /**
     * Holds the default constructor after its first lookup so reflection runs once per adapter;
     * volatile lets other threads see the stored value, and a race at most repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ActionHistoryDto>? = null

    override fun fromJson(reader: JsonReader): ActionHistoryDto {
        // Every property starts as null, so after the loop a null required value means its key
        // never appeared; mask0 starts at -1 with all bits set, meaning every parameter still asks
        // for its default.
        var var_datetime = null as String?
        var var_channel = null as ChannelDto?
        var var_id = null as String?
        var var_requestorPublicKey = null as List<RequestorPublicKeyItemDto>?
        var var_message = null as MessageDto?
        var var_actionCharacteristic = null as List<ActionCharacteristicItemDto>?
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their whole value, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; a JSON null fails at once with
                    // unexpectedNull, which is a different error from the missingProperty raised
                    // after the loop for an absent key.
                    var_datetime =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "datetime",
                                "datetime",
                                reader,
                            )
                }
                1 -> {
                    var_channel = nullableChannelDtoAdapter.fromJson(reader)
                    // Clears bit 1, the position of channel among the constructor parameters, even
                    // when the JSON value is null, so an explicit null is kept rather than
                    // replaced by the default; from -1 this gives -3.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    var_id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                }
                3 -> {
                    var_requestorPublicKey =
                        listOfRequestorPublicKeyItemDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "requestorPublicKey",
                                "requestorPublicKey",
                                reader,
                            )
                }
                4 -> {
                    var_message =
                        messageDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "message",
                                "message",
                                reader,
                            )
                }
                5 -> {
                    var_actionCharacteristic =
                        listOfActionCharacteristicItemDtoAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "actionCharacteristic",
                            "actionCharacteristic",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // The channel was present, so the primary constructor needs no defaults
        if (mask0 == -3) {
            // The mask tracks only channel, so each required property is still checked here and an
            // absent one throws missingProperty.
            return ActionHistoryDto(
                datetime = var_datetime ?: throw Util.missingProperty("datetime", "datetime", reader),
                channel = var_channel,
                id = var_id ?: throw Util.missingProperty("id", "id", reader),
                requestorPublicKey =
                    var_requestorPublicKey
                        ?: throw Util.missingProperty(
                            "requestorPublicKey",
                            "requestorPublicKey",
                            reader,
                        ),
                message =
                    var_message
                        ?: throw Util.missingProperty("message", "message", reader),
                actionCharacteristic =
                    var_actionCharacteristic
                        ?: throw Util.missingProperty(
                            "actionCharacteristic",
                            "actionCharacteristic",
                            reader,
                        ),
            )
        }
        // The signature mirrors Kotlin's synthetic default constructor: the six properties, then
        // an Int bitmask whose set bits select defaults, then a DefaultConstructorMarker slot.
        val localConstructor: Constructor<ActionHistoryDto>? =
            this.constructorRef ?: ActionHistoryDto::class.java.getDeclaredConstructor(
                String::class.java,
                ChannelDto::class.java,
                String::class.java,
                List::class.java,
                MessageDto::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Required properties have no default, so they get the same missing-key checks on this
        // path as on the direct one.
        val var_datetime_casted =
            var_datetime
                ?: throw Util.missingProperty("datetime", "datetime", reader)
        val var_id_casted =
            var_id
                ?: throw Util.missingProperty("id", "id", reader)
        val var_requestorPublicKey_casted =
            var_requestorPublicKey
                ?: throw Util.missingProperty(
                    "requestorPublicKey",
                    "requestorPublicKey",
                    reader,
                )
        val var_message_casted =
            var_message
                ?: throw Util.missingProperty("message", "message", reader)
        val var_actionCharacteristic_casted =
            var_actionCharacteristic
                ?: throw Util.missingProperty(
                    "actionCharacteristic",
                    "actionCharacteristic",
                    reader,
                )
        // Here channel was absent and mask0 is still -1, so bit 1 is set and the constructor uses
        // channel's default; the marker slot gets null, and the !! holds because
        // getDeclaredConstructor throws rather than returning null.
        return localConstructor!!.newInstance(
            var_datetime_casted,
            var_channel,
            var_id_casted,
            var_requestorPublicKey_casted,
            var_message_casted,
            var_actionCharacteristic_casted,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ActionHistoryDto?,
    ) {
        // A null value throws instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.datetime)
        writer.name("channel")
        // A null channel goes through the nullable adapter and is handed to the writer as a null
        // value instead of failing.
        nullableChannelDtoAdapter.toJson(writer, value_.channel)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("requestorPublicKey")
        listOfRequestorPublicKeyItemDtoAdapter.toJson(
            writer,
            value_.requestorPublicKey,
        )
        writer.name("message")
        messageDtoAdapter.toJson(writer, value_.message)
        writer.name("actionCharacteristic")
        listOfActionCharacteristicItemDtoAdapter.toJson(
            writer,
            value_.actionCharacteristic,
        )
        writer.endObject()
    }

    /**
     * Capacity 38 fits the result exactly: 21 characters of the prefix, 16 of ActionHistoryDto and
     * the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(38).append("GeneratedJsonAdapter(").append("ActionHistoryDto").append(')').toString()
}
