/*
 * Converts GetProcessFlowDto to and from a JSON object with Moshi, handing each field to a nested
 * adapter built once in the constructor. fromJson accepts keys in any order and stores them in
 * local nullable slots, then builds the dto, so the required checks run only after the whole
 * object has been read. toJson always writes all five keys in a fixed order. The Kotlin property
 * taskFlowDto is read and written under the JSON key taskFlow.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class GetProcessFlowDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetProcessFlowDto>() {

    /**
     * selectName returns the position of a name in this list, from 0 for id to 4 for taskFlow, so
     * any reordering here must be matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "state",
        "characteristic",
        "publicKey",
        "taskFlow",
    )

    /**
     * One String adapter is shared by id and state.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Characteristic is the only field whose type allows null, so it is the only one that may be
     * absent or null in the JSON.
     */
    private val nullableListOfCharacteristicDtoAdapter: JsonAdapter<List<CharacteristicDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CharacteristicDto::class.java),
        emptySet(),
        "characteristic",
    )

    private val publicKeyDtoAdapter: JsonAdapter<PublicKeyDto> = moshi.adapter(
        PublicKeyDto::class.java,
        emptySet(),
        "publicKey",
    )

    private val listOfTaskFlowDtoAdapter: JsonAdapter<List<TaskFlowDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TaskFlowDto::class.java),
        emptySet(),
        "taskFlowDto",
    )

    /**
     * A repeated key overwrites the earlier value, because each branch simply reassigns its slot.
     */
    override fun fromJson(reader: JsonReader): GetProcessFlowDto {
        reader.beginObject()

        var id: String? = null
        var state: String? = null
        var characteristic: List<CharacteristicDto>? = null
        var publicKey: PublicKeyDto? = null
        var taskFlowDto: List<TaskFlowDto>? = null
        while (reader.hasNext()) {
            // Keys not in options return -1; both the name and its value are skipped, so unknown
            // fields are ignored rather than rejected.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here with unexpectedNull, while a key that
                    // never appears is caught later by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }
                1 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "state",
                        "state",
                        reader,
                    )
                }
                2 -> {
                    // characteristic may be null
                    characteristic = nullableListOfCharacteristicDtoAdapter.fromJson(reader)
                }
                3 -> {
                    publicKey = publicKeyDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publicKey",
                        "publicKey",
                        reader,
                    )
                }
                4 -> {
                    // The error names both the Kotlin property taskFlowDto and the JSON key
                    // taskFlow.
                    taskFlowDto = listOfTaskFlowDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "taskFlowDto",
                        "taskFlow",
                        reader,
                    )
                }
            }
        }
        reader.endObject()

        // Any required slot still null means its key never appeared, so missingProperty is thrown;
        // characteristic passes through as null.
        return GetProcessFlowDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            characteristic = characteristic,
            publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
            taskFlowDto = taskFlowDto ?: throw Util.missingProperty("taskFlowDto", "taskFlow", reader),
        )
    }

    override fun toJson(writer: JsonWriter, dto: GetProcessFlowDto?) {
        // This adapter does not write a top-level null; callers wrap it in nullSafe for that.
        if (dto == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.name("state")
        stringAdapter.toJson(writer, dto.state)
        // The characteristic key is written even when the list is null.
        writer.name("characteristic")
        nullableListOfCharacteristicDtoAdapter.toJson(writer, dto.characteristic)
        writer.name("publicKey")
        publicKeyDtoAdapter.toJson(writer, dto.publicKey)
        writer.name("taskFlow")
        listOfTaskFlowDtoAdapter.toJson(writer, dto.taskFlowDto)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GetProcessFlowDto"})"
}
