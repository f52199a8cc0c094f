/*
 * Reads and writes OptionDto as a JSON object with Moshi. The Moshi instance supplies one child
 * adapter per field type when this adapter is built, and every call reuses them. fromJson matches
 * each key against a fixed name table by index and keeps the values in local variables. It builds
 * the OptionDto only after the object is closed. toJson writes the fourteen keys back in the same
 * order, and id, name, description, optionGroupType and heldOrEligibleType are required and may
 * not be null.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class OptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionDto>() {
    /**
     * The position of each name here is the number matched in fromJson's when, so "id" is 0 and
     * "activationDate" is 13; inserting or reordering a name shifts every later index, and the
     * branches must move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
                    "shortDescription", "volume", "optionGroupType", "heldOrEligibleType", "productPrice",
                    "allowedOperations", "status", "category", "characteristics", "activationTimes",
                    "activationDate")

    /**
     * Non-null String adapter shared by id, name and description, the three required text fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Nullable String adapter shared by shortDescription and category, so a JSON null comes back
     * as null instead of failing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "shortDescription")
    private val nullableOptionVolumeDtoAdapter = moshi.adapter<OptionVolumeDto?>(OptionVolumeDto::class.java,
            emptySet(), "volume")
    /**
     * Types.newParameterizedType keeps the List element type, which List::class.java alone would
     * lose to erasure.
     */
    private val listOfOptionGroupTypeDtoAdapter = moshi.adapter<List<OptionGroupTypeDto>>(Types.newParameterizedType(List::class.java, OptionGroupTypeDto::class.java), emptySet(), "optionGroupType")
    private val optionTypeDtoAdapter = moshi.adapter<OptionTypeDto>(OptionTypeDto::class.java, emptySet(), "heldOrEligibleType")
    private val nullableOptionPriceDtoAdapter = moshi.adapter<OptionPriceDto?>(OptionPriceDto::class.java,
            emptySet(), "productPrice")
    private val nullableListOfOptionAllowedOperationDtoAdapter = moshi.adapter<List<OptionAllowedOperationDto>?>(Types.newParameterizedType(List::class.java, OptionAllowedOperationDto::class.java), emptySet(), "allowedOperations")
    private val nullableOptionStatusDtoAdapter = moshi.adapter<OptionStatusDto?>(OptionStatusDto::class.java,
            emptySet(), "status")
    private val nullableListOfOptionCharacteristicDtoAdapter = moshi.adapter<List<OptionCharacteristicDto>?>(Types.newParameterizedType(List::class.java, OptionCharacteristicDto::class.java), emptySet(), "characteristics")
    private val nullableListOfOptionActivationTimeDtoAdapter = moshi.adapter<List<OptionActivationTimeDto>?>(Types.newParameterizedType(List::class.java, OptionActivationTimeDto::class.java), emptySet(), "activationTimes")
    /**
     * Moshi has no built-in Date adapter, so this lookup only succeeds if the Moshi passed to this
     * constructor has one registered, and that adapter decides the wire format of activationDate.
     */
    private val nullableDateAdapter = moshi.adapter<Date?>(Date::class.java, emptySet(), "activationDate")

    /**
     * Expects the reader at the start of an object and either returns a complete OptionDto or
     * throws through Util when a required key is absent or null.
     */
    override fun fromJson(reader: JsonReader): OptionDto {
        reader.beginObject()
        // Every local starts as null, so after the loop a null required field means its key never
        // appeared.
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var shortDescription: String? = null
        var volume: OptionVolumeDto? = null
        var optionGroupType: List<OptionGroupTypeDto>? = null
        var heldOrEligibleType: OptionTypeDto? = null
        var productPrice: OptionPriceDto? = null
        var allowedOperations: List<OptionAllowedOperationDto>? = null
        var status: OptionStatusDto? = null
        var category: String? = null
        var characteristics: List<OptionCharacteristicDto>? = null
        var activationTimes: List<OptionActivationTimeDto>? = null
        var activationDate: Date? = null
        // A key seen twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field that is present but JSON null fails at once, naming the field
                // and the reader's path.
                0 ->
                    id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                1 ->
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                2 ->
                    description = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("description", "description", reader)
                // Optional fields are read without a check, so a missing key and an explicit null
                // both end as null.
                3 ->
                    shortDescription = nullableStringAdapter.fromJson(reader)
                4 ->
                    volume = nullableOptionVolumeDtoAdapter.fromJson(reader)
                5 ->
                    optionGroupType = listOfOptionGroupTypeDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("optionGroupType", "optionGroupType", reader)
                6 ->
                    heldOrEligibleType = optionTypeDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("heldOrEligibleType", "heldOrEligibleType", reader)
                7 ->
                    productPrice = nullableOptionPriceDtoAdapter.fromJson(reader)
                8 ->
                    allowedOperations = nullableListOfOptionAllowedOperationDtoAdapter.fromJson(reader)
                9 ->
                    status = nullableOptionStatusDtoAdapter.fromJson(reader)
                10 ->
                    category = nullableStringAdapter.fromJson(reader)
                11 ->
                    characteristics = nullableListOfOptionCharacteristicDtoAdapter.fromJson(reader)
                12 ->
                    activationTimes = nullableListOfOptionActivationTimeDtoAdapter.fromJson(reader)
                13 ->
                    activationDate = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next selectName would
                    // land on that value instead of a key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the required-field checks, so a missing key is
        // reported only after the whole object was read.
        reader.endObject()
        // Required fields are checked in argument order, so {"id":"a","name":"b"} fails on
        // description even though optionGroupType and heldOrEligibleType are also absent.
        return OptionDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description ?: throw Util.missingProperty("description", "description",
                        reader),
                shortDescription = shortDescription,
                volume = volume,
                optionGroupType = optionGroupType ?: throw Util.missingProperty("optionGroupType",
                        "optionGroupType", reader),
                heldOrEligibleType = heldOrEligibleType ?:
                        throw Util.missingProperty("heldOrEligibleType", "heldOrEligibleType", reader),
                productPrice = productPrice,
                allowedOperations = allowedOperations,
                status = status,
                category = category,
                characteristics = characteristics,
                activationTimes = activationTimes,
                activationDate = activationDate
        )
    }

    /**
     * Nullable fields are passed to their adapters even when null, so whether such keys are
     * written as null or dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OptionDto?) {
        if (value_ == null) {
            // A null OptionDto is rejected here, so callers that must write null have to wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("volume")
        nullableOptionVolumeDtoAdapter.toJson(writer, value_.volume)
        writer.name("optionGroupType")
        listOfOptionGroupTypeDtoAdapter.toJson(writer, value_.optionGroupType)
        writer.name("heldOrEligibleType")
        optionTypeDtoAdapter.toJson(writer, value_.heldOrEligibleType)
        writer.name("productPrice")
        nullableOptionPriceDtoAdapter.toJson(writer, value_.productPrice)
        writer.name("allowedOperations")
        nullableListOfOptionAllowedOperationDtoAdapter.toJson(writer, value_.allowedOperations)
        writer.name("status")
        nullableOptionStatusDtoAdapter.toJson(writer, value_.status)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("characteristics")
        nullableListOfOptionCharacteristicDtoAdapter.toJson(writer, value_.characteristics)
        writer.name("activationTimes")
        nullableListOfOptionActivationTimeDtoAdapter.toJson(writer, value_.activationTimes)
        writer.name("activationDate")
        nullableDateAdapter.toJson(writer, value_.activationDate)
        writer.endObject()
    }

    /**
     * The capacity 31 is exactly the length of the result: 21 characters for the prefix, 9 for
     * OptionDto and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("OptionDto").append(')')
        }
    }
}
