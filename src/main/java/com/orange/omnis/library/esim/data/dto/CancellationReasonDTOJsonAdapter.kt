/*
 * Converts CancellationReasonDTO to and from JSON objects. The required id, state and channel must
 * be present and non-null: a null value fails while reading, and an absent key fails when the
 * object is built. Only stateReason has a default, so the mask tracks that one property alone.
 * When stateReason was read, the primary constructor is used. Otherwise a cached reflective
 * defaults constructor is called with the mask.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.Int

internal class CancellationReasonDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancellationReasonDTO>() {
    /**
     * Indices 0 to 3 from this list drive the when branches in fromJson, so the two must stay
     * aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "state", "channel",
        "stateReason")

    /**
     * A non-null String adapter is shared by id and state. A null result from it is treated as an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

    private val processFlowChannelDTOAdapter: JsonAdapter<ProcessFlowChannelDTO> =
        moshi.adapter(ProcessFlowChannelDTO::class.java, setOf(), "channel")

    /**
     * Built from the parameterized type List<ReasonDTO>, so each element is decoded by the
     * ReasonDTO adapter.
     */
    private val nullableListOfReasonDTOAdapter: JsonAdapter<List<ReasonDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReasonDTO::class.java), setOf(),
            "stateReason")

    /**
     * Looked up on the first object that lacks stateReason and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<CancellationReasonDTO>? = null

    override fun fromJson(reader: JsonReader): CancellationReasonDTO {
        // Only bit 3, the position of stateReason, is ever cleared. The mask ends as 0xfffffff7
        // when stateReason was read and stays at -1 when it was not.
        var mask0 = -1
        var id: String? = null
        var state: String? = null
        var channel: ProcessFlowChannelDTO? = null
        var stateReason: List<ReasonDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a required field fails immediately, reporting the key
                    // and reader path.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "state", reader)
                2 -> channel = processFlowChannelDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channel", "channel", reader)
                3 -> {
                    // A JSON null here is accepted and still clears bit 3, so stateReason becomes
                    // null rather than defaulted.
                    stateReason = nullableListOfReasonDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The defaulted property was read, so the primary constructor can be used directly
        if (mask0 == 0xfffffff7.toInt()) {
            return CancellationReasonDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                state = state ?: throw Util.missingProperty("state", "state", reader),
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                stateReason = stateReason
            )
        }
        // This point is reached only when stateReason was absent.
        val localConstructorRef =
            this.constructorRef ?: CancellationReasonDTO::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, ProcessFlowChannelDTO::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Required fields are still checked before the reflective call. The mask of -1 makes
        // stateReason take its default, and the trailing null fills the marker parameter.
        return localConstructorRef.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader), state ?: throw
                    Util.missingProperty("state", "state", reader), channel ?: throw
                    Util.missingProperty("channel", "channel", reader), stateReason, mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CancellationReasonDTO?) {
        // Writing a null DTO throws, so callers that need nullable values must use nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("state")
        stringAdapter.toJson(writer, value.state)

        writer.name("channel")
        processFlowChannelDTOAdapter.toJson(writer, value.channel)

        // stateReason is always passed by name, even when it is null.
        writer.name("stateReason")
        nullableListOfReasonDTOAdapter.toJson(writer, value.stateReason)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CancellationReasonDTO)"
}
