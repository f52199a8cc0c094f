/*
 * Converts DataTransferOptionsDto to and from JSON with Moshi, passing each field's value to a
 * String or TransferCharacteristicsDto adapter. fromJson reads keys in any order into locals and
 * records in a bitmask which defaulted fields appeared. It then calls the constructor directly, or
 * a cached reflective defaults constructor when an optional key was absent. A required string that
 * is absent or null throws instead of producing an object. toJson writes the eight keys in a fixed
 * order.
 */
package com.orange.omnis.feature.data_sharing_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter


import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DataTransferOptionsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DataTransferOptionsDto>() {

    /**
     * selectName returns the index in this list, so the when branches 0 to 7 depend on this exact
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "name", "description", "transferType", "transferCharacteristics", "unavailabilityReason", "unavailabilityReasonUserMessage")
    /**
     * One adapter serves all five required fields; the last argument is only the name used in
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableTransferCharacteristicsDtoAdapter: JsonAdapter<TransferCharacteristicsDto?> = moshi.adapter(TransferCharacteristicsDto::class.java, emptySet(), "transferCharacteristics")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unavailabilityReason")

    /**
     * The defaults constructor is looked up on first need and then reused; Volatile makes a
     * reference cached by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<DataTransferOptionsDto>? = null

    override fun fromJson(reader: JsonReader): DataTransferOptionsDto {
        reader.beginObject()

        var arg0: String? = null
        var arg1: String? = null
        var arg2: String? = null
        var arg3: String? = null
        var arg4: String? = null
        var arg5: TransferCharacteristicsDto? = null
        var arg6: String? = null
        var arg7: String? = null
        // Bit i stands for parameter i. Starting at -1 sets every bit, meaning "use the default",
        // and a bit is cleared only when its key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This consumes the value along with any nested object or array, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field fails here, while an absent key is caught
                    // later by missingProperty. If a key repeats, the last value wins.
                    arg0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    arg1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                2 -> {
                    arg2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    arg3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                4 -> {
                    arg4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferType", "transferType", reader)
                }
                5 -> {
                    arg5 = nullableTransferCharacteristicsDtoAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed as given.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    arg6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    arg7 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff1f is all ones with bits 5, 6 and 7 cleared, meaning all three optional keys
        // were read; bits 0 to 4 are never cleared. Example: with only transferCharacteristics
        // present, the mask is 0xffffffdf, so the reflective branch runs and the last two fields
        // get their null defaults.
        if (mask0 == (0xffffff1f).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DataTransferOptionsDto(
                arg0 ?: throw Util.missingProperty("id", "id", reader),
                arg1 ?: throw Util.missingProperty("status", "status", reader),
                arg2 ?: throw Util.missingProperty("name", "name", reader),
                arg3 ?: throw Util.missingProperty("description", "description", reader),
                arg4 ?: throw Util.missingProperty("transferType", "transferType", reader),
                arg5,
                arg6,
                arg7
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<DataTransferOptionsDto> = this.constructorRef
                ?: DataTransferOptionsDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    TransferCharacteristicsDto::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace by defaults, and the final
            // null fills the marker parameter. Required fields are still checked first, so a
            // missing one throws before construction.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                arg0 ?: throw Util.missingProperty("id", "id", reader),
                arg1 ?: throw Util.missingProperty("status", "status", reader),
                arg2 ?: throw Util.missingProperty("name", "name", reader),
                arg3 ?: throw Util.missingProperty("description", "description", reader),
                arg4 ?: throw Util.missingProperty("transferType", "transferType", reader),
                arg5,
                arg6,
                arg7,
                mask0,
                null
            )
        }
    }

    /**
     * A null optional field goes to the writer as JSON null, which Moshi's writer drops along with
     * its name unless serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value: DataTransferOptionsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("transferType")
        stringAdapter.toJson(writer, value.transferType)

        writer.name("transferCharacteristics")
        nullableTransferCharacteristicsDtoAdapter.toJson(writer, value.transferCharacteristics)

        writer.name("unavailabilityReason")
        nullableStringAdapter.toJson(writer, value.unavailabilityReason)

        writer.name("unavailabilityReasonUserMessage")
        nullableStringAdapter.toJson(writer, value.unavailabilityReasonUserMessage)

        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact result length, 21 + 22 + 1 characters, so the builder never grows.
        return buildString(44) { append("GeneratedJsonAdapter(").append("DataTransferOptionsDto").append(')') }
    }
}
