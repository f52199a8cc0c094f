/*
 * Converts PathTaskFlowDto to and from JSON with Moshi's streaming reader and writer. The
 * constructor gets one child adapter per field type from the given Moshi instance, and both
 * directions hand each field's value to those adapters. fromJson reads properties in any order,
 * matches each name to an index in the options table and keeps values in local variables. It
 * builds the DTO only after the closing brace, which is when it reports any required property that
 * never appeared. toJson writes all fifteen properties in a fixed order, and characteristic and
 * completionDate are the only ones allowed to be null or absent.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * All child adapters are looked up once, here, so a field type that Moshi cannot handle makes
 * construction fail rather than parsing.
 */
class PathTaskFlowDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PathTaskFlowDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "state",
        "characteristic",
        "processFlowRelationship",
        "taskFlowSpecification",
        "channel",
        "completionMethod",
        "taskFlowRelationship",
        "@type",
        "title",
        "taskFlowSpecCharValueUse",
        "isMandatory",
        "startDate",
        "publicKey",
        "completionDate",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Declared nullable because characteristic may be JSON null or absent, and its branch in
     * fromJson has no null check.
     */
    private val nullableListOfCharacteristicDtoAdapter: JsonAdapter<List<CharacteristicDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CharacteristicDto::class.java,
            ),
            emptySet(),
            "characteristic",
        )

    /**
     * Types.newParameterizedType builds List<ProcessFlowRelationshipDto> at runtime, because a
     * Class object alone cannot carry the element type; the other list adapters use the same
     * approach.
     */
    private val listOfProcessFlowRelationshipDtoAdapter: JsonAdapter<List<ProcessFlowRelationshipDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProcessFlowRelationshipDto::class.java,
            ),
            emptySet(),
            "processFlowRelationship",
        )

    private val flowSpecificationDtoAdapter: JsonAdapter<FlowSpecificationDto> = moshi.adapter(
        FlowSpecificationDto::class.java,
        emptySet(),
        "taskFlowSpecification",
    )

    private val channelDtoAdapter: JsonAdapter<ChannelDto> = moshi.adapter(
        ChannelDto::class.java,
        emptySet(),
        "channel",
    )

    private val listOfTaskFlowRelationshipDtoAdapter: JsonAdapter<List<TaskFlowRelationshipDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TaskFlowRelationshipDto::class.java,
            ),
            emptySet(),
            "taskFlowRelationship",
        )

    private val listOfFlowSpecCharValueUseDtoAdapter: JsonAdapter<List<FlowSpecCharValueUseDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FlowSpecCharValueUseDto::class.java,
            ),
            emptySet(),
            "taskFlowSpecCharValueUse",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isMandatory",
    )

    private val publicKeyDtoAdapter: JsonAdapter<PublicKeyDto> = moshi.adapter(
        PublicKeyDto::class.java,
        emptySet(),
        "publicKey",
    )

    /**
     * Uses the same String type as stringAdapter but is typed nullable, so completionDate can be
     * stored as null without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "completionDate",
    )

    /**
     * A required property fails in one of two ways: unexpectedNull inside the loop if its value is
     * JSON null, or missingProperty after the loop if its key never appeared. For example, {"id":
     * null} fails with unexpectedNull, while {} fails with missingProperty on id.
     */
    override fun fromJson(reader: JsonReader): PathTaskFlowDto {
        // Null in these locals means "not seen yet"; a key that appears twice simply overwrites
        // the earlier value.
        var id: String? = null
        var state: String? = null
        var characteristic: List<CharacteristicDto>? = null
        var processFlowRelationship: List<ProcessFlowRelationshipDto>? = null
        var taskFlowSpecification: FlowSpecificationDto? = null
        var channel: ChannelDto? = null
        var completionMethod: String? = null
        var taskFlowRelationship: List<TaskFlowRelationshipDto>? = null
        var type: String? = null
        var title: String? = null
        var taskFlowSpecCharValueUse: List<FlowSpecCharValueUseDto>? = null
        var isMandatory: Boolean? = null
        var startDate: String? = null
        var publicKey: PublicKeyDto? = null
        var completionDate: String? = null

        // Throws if the next token is not an object, so an array or a string here fails before any
        // field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its index in options; any other name
            // gives -1 and is left unread.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "state",
                    "state",
                    reader,
                )
                // No null check here, so a JSON null and an absent key both leave characteristic
                // null.
                2 -> characteristic = nullableListOfCharacteristicDtoAdapter.fromJson(reader)
                3 -> processFlowRelationship = listOfProcessFlowRelationshipDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "processFlowRelationship",
                        "processFlowRelationship",
                        reader,
                    )
                4 -> taskFlowSpecification = flowSpecificationDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "taskFlowSpecification",
                        "taskFlowSpecification",
                        reader,
                    )
                5 -> channel = channelDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "channel",
                    "channel",
                    reader,
                )
                6 -> completionMethod = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "completionMethod",
                        "completionMethod",
                        reader,
                    )
                7 -> taskFlowRelationship = listOfTaskFlowRelationshipDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "taskFlowRelationship",
                        "taskFlowRelationship",
                        reader,
                    )
                // The error carries both the Kotlin name type and the JSON key @type, so the
                // message points at the key actually present in the payload.
                8 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "@type",
                    reader,
                )
                9 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader,
                )
                10 -> taskFlowSpecCharValueUse = listOfFlowSpecCharValueUseDtoAdapter.fromJson(
                    reader,
                )
                    ?: throw Util.unexpectedNull(
                        "taskFlowSpecCharValueUse",
                        "taskFlowSpecCharValueUse",
                        reader,
                    )
                11 -> isMandatory = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isMandatory",
                        "isMandatory",
                        reader,
                    )
                12 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startDate",
                    "startDate",
                    reader,
                )
                13 -> publicKey = publicKeyDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "publicKey",
                    "publicKey",
                    reader,
                )
                // Like characteristic, completionDate takes null here and is not checked after the
                // loop.
                14 -> completionDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown property: skip both its name and its value.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the next hasNext sees the following property.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the required checks run, leaving the reader positioned
        // after this object for the caller.
        reader.endObject()
        // Required values are checked in argument order, so when several are missing only the
        // first (id, then state, and so on) is reported.
        return PathTaskFlowDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            characteristic = characteristic,
            processFlowRelationship = processFlowRelationship ?: throw Util.missingProperty(
                "processFlowRelationship",
                "processFlowRelationship",
                reader,
            ),
            taskFlowSpecification = taskFlowSpecification ?: throw Util.missingProperty(
                "taskFlowSpecification",
                "taskFlowSpecification",
                reader,
            ),
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
            completionMethod = completionMethod ?: throw Util.missingProperty(
                "completionMethod",
                "completionMethod",
                reader,
            ),
            taskFlowRelationship = taskFlowRelationship ?: throw Util.missingProperty(
                "taskFlowRelationship",
                "taskFlowRelationship",
                reader,
            ),
            type = type ?: throw Util.missingProperty("type", "@type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            taskFlowSpecCharValueUse = taskFlowSpecCharValueUse ?: throw Util.missingProperty(
                "taskFlowSpecCharValueUse",
                "taskFlowSpecCharValueUse",
                reader,
            ),
            isMandatory = isMandatory ?: throw Util.missingProperty(
                "isMandatory",
                "isMandatory",
                reader,
            ),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
            completionDate = completionDate,
        )
    }

    /**
     * Writes every name even when its value is null; whether characteristic or completionDate come
     * out as null or get dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PathTaskFlowDto?) {
        // A top-level null is refused; callers that need to write null must use the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("characteristic")
        nullableListOfCharacteristicDtoAdapter.toJson(writer, value_.characteristic)
        writer.name("processFlowRelationship")
        listOfProcessFlowRelationshipDtoAdapter.toJson(writer, value_.processFlowRelationship)
        writer.name("taskFlowSpecification")
        flowSpecificationDtoAdapter.toJson(writer, value_.taskFlowSpecification)
        writer.name("channel")
        channelDtoAdapter.toJson(writer, value_.channel)
        writer.name("completionMethod")
        stringAdapter.toJson(writer, value_.completionMethod)
        writer.name("taskFlowRelationship")
        listOfTaskFlowRelationshipDtoAdapter.toJson(writer, value_.taskFlowRelationship)
        // The Kotlin property type is written under the JSON key @type, the same key fromJson
        // reads.
        writer.name("@type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("taskFlowSpecCharValueUse")
        listOfFlowSpecCharValueUseDtoAdapter.toJson(writer, value_.taskFlowSpecCharValueUse)
        writer.name("isMandatory")
        booleanAdapter.toJson(writer, value_.isMandatory)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("publicKey")
        publicKeyDtoAdapter.toJson(writer, value_.publicKey)
        writer.name("completionDate")
        nullableStringAdapter.toJson(writer, value_.completionDate)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 15 for
     * "PathTaskFlowDto" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PathTaskFlowDto").append(')')
    }
}
