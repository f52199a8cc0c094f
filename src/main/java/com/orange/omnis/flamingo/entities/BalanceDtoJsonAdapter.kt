/*
 * Converts BalanceDto to and from a JSON object with thirteen fixed keys, using per-type adapters
 * resolved once from the Moshi passed to the constructor. fromJson streams the object and matches
 * each key to its position in options. It stores each value in a local, then builds BalanceDto
 * after endObject. toJson writes every key in the same fixed order. The three Doubles, validFor
 * and shouldIgnoreCarryOverInBalanceDisplay are optional and stay null when absent or null, while
 * the other eight must be present and non-null.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BalanceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceDto>() {
  /**
   * Order matters: selectName returns a key's index in this list and the when branches in fromJson
   * are keyed by those indices, so inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "balanceUsageType",
      "unit", "remainingValue", "usedValue", "carryOverValue", "isMainBalance", "isUnlimited",
      "balanceType", "balanceDisplayLevels", "validFor", "shouldIgnoreCarryOverInBalanceDisplay")

  /**
   * One instance serves id, name and unit; the "id" argument only names the property in Moshi's
   * error if no String adapter can be found.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val balanceUsageTypeDtoAdapter: JsonAdapter<BalanceUsageTypeDto> =
      moshi.adapter(BalanceUsageTypeDto::class.java, emptySet(), "balanceUsageType")

  /**
   * Double::class.javaObjectType is the boxed type, so JSON null decodes to null instead of failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "remainingValue")

  /**
   * Shared by isMainBalance and isUnlimited, the two required booleans.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isMainBalance")

  private val balanceTypeDtoAdapter: JsonAdapter<BalanceTypeDto> =
      moshi.adapter(BalanceTypeDto::class.java, emptySet(), "balanceType")

  /**
   * Types.newParameterizedType builds the full List<BalanceDisplayLevelDto> type, so Moshi
   * resolves a list adapter for that element type rather than a raw List.
   */
  private val listOfBalanceDisplayLevelDtoAdapter: JsonAdapter<List<BalanceDisplayLevelDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BalanceDisplayLevelDto::class.java),
      emptySet(), "balanceDisplayLevels")

  private val nullableBalanceValidityPeriodDtoAdapter: JsonAdapter<BalanceValidityPeriodDto?> =
      moshi.adapter(BalanceValidityPeriodDto::class.java, emptySet(), "validFor")

  /**
   * Boxed type, unlike booleanAdapter, so shouldIgnoreCarryOverInBalanceDisplay can be null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "shouldIgnoreCarryOverInBalanceDisplay")

  /**
   * Every local starts null, so after the loop null means the key was never seen or, for optional
   * keys, was explicitly null; a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): BalanceDto {
    var id: String? = null
    var name: String? = null
    var balanceUsageType: BalanceUsageTypeDto? = null
    var unit: String? = null
    var remainingValue: Double? = null
    var usedValue: Double? = null
    var carryOverValue: Double? = null
    var isMainBalance: Boolean? = null
    var isUnlimited: Boolean? = null
    var balanceType: BalanceTypeDto? = null
    var balanceDisplayLevels: List<BalanceDisplayLevelDto>? = null
    var validFor: BalanceValidityPeriodDto? = null
    var shouldIgnoreCarryOverInBalanceDisplay: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required keys fail on an explicit JSON null as soon as it is read, via
        // Util.unexpectedNull, before the rest of the object is consumed.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> balanceUsageType = balanceUsageTypeDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("balanceUsageType", "balanceUsageType", reader)
        3 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        // Optional values are stored as read, so a JSON null and a missing key both end as null.
        4 -> remainingValue = nullableDoubleAdapter.fromJson(reader)
        5 -> usedValue = nullableDoubleAdapter.fromJson(reader)
        6 -> carryOverValue = nullableDoubleAdapter.fromJson(reader)
        7 -> isMainBalance = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isMainBalance", "isMainBalance", reader)
        8 -> isUnlimited = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isUnlimited", "isUnlimited", reader)
        9 -> balanceType = balanceTypeDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("balanceType", "balanceType", reader)
        10 -> balanceDisplayLevels = listOfBalanceDisplayLevelDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("balanceDisplayLevels", "balanceDisplayLevels", reader)
        11 -> validFor = nullableBalanceValidityPeriodDtoAdapter.fromJson(reader)
        12 -> shouldIgnoreCarryOverInBalanceDisplay = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is skipped first, then its value, whatever its shape, so nested
          // unknown objects are passed over whole.
          reader.skipValue()
        }
      }
    }
    // Closes the object before the required-key checks, so the reader is past this object when any
    // error is built.
    reader.endObject()
    // Missing required keys surface in argument order: for {"id":"a"} the id check passes and name
    // throws Util.missingProperty, so only the first missing key is reported.
    return BalanceDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        balanceUsageType = balanceUsageType ?: throw Util.missingProperty("balanceUsageType",
            "balanceUsageType", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        remainingValue = remainingValue,
        usedValue = usedValue,
        carryOverValue = carryOverValue,
        isMainBalance = isMainBalance ?: throw Util.missingProperty("isMainBalance", "isMainBalance",
            reader),
        isUnlimited = isUnlimited ?: throw Util.missingProperty("isUnlimited", "isUnlimited",
            reader),
        balanceType = balanceType ?: throw Util.missingProperty("balanceType", "balanceType",
            reader),
        balanceDisplayLevels = balanceDisplayLevels ?: throw Util.missingProperty(
            "balanceDisplayLevels", "balanceDisplayLevels", reader),
        validFor = validFor,
        shouldIgnoreCarryOverInBalanceDisplay = shouldIgnoreCarryOverInBalanceDisplay
    )
  }

  /**
   * A null value is rejected rather than written as JSON null; callers that need nulls wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BalanceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all thirteen keys in the same order as options, passing optional values to their
    // nullable adapters even when null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("balanceUsageType")
    balanceUsageTypeDtoAdapter.toJson(writer, value_.balanceUsageType)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("remainingValue")
    nullableDoubleAdapter.toJson(writer, value_.remainingValue)
    writer.name("usedValue")
    nullableDoubleAdapter.toJson(writer, value_.usedValue)
    writer.name("carryOverValue")
    nullableDoubleAdapter.toJson(writer, value_.carryOverValue)
    writer.name("isMainBalance")
    booleanAdapter.toJson(writer, value_.isMainBalance)
    writer.name("isUnlimited")
    booleanAdapter.toJson(writer, value_.isUnlimited)
    writer.name("balanceType")
    balanceTypeDtoAdapter.toJson(writer, value_.balanceType)
    writer.name("balanceDisplayLevels")
    listOfBalanceDisplayLevelDtoAdapter.toJson(writer, value_.balanceDisplayLevels)
    writer.name("validFor")
    nullableBalanceValidityPeriodDtoAdapter.toJson(writer, value_.validFor)
    writer.name("shouldIgnoreCarryOverInBalanceDisplay")
    nullableBooleanAdapter.toJson(writer, value_.shouldIgnoreCarryOverInBalanceDisplay)
    writer.endObject()
  }

  /**
   * The capacity 32 is exactly the length of the built label: 21 for the prefix, 10 for the class
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BalanceDto").append(')') }
}
