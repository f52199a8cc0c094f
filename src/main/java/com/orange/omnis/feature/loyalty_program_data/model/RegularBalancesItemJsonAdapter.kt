/*
 * Converts RegularBalancesItem to and from JSON objects. fromJson reads the object's keys once, in
 * any order. It matches each key by index against options, decodes it with one of the typed
 * delegate adapters and records in a bit mask which optional keys appeared. When every optional
 * key appeared it calls the primary constructor directly; otherwise it calls the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef, so absent keys take the class
 * defaults. toJson writes all twelve names in declaration order.
 */
package com.orange.omnis.feature.loyalty_program_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegularBalancesItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegularBalancesItem>() {
  /**
   * selectName returns a position in this list, so the order here must match the case numbers in
   * fromJson and the bit positions in mask0; for example remainingValueName is index 6 and clears
   * bit 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "balanceType",
      "isMainBalance", "remainingValue", "name", "id", "remainingValueName", "bucketType", "validFor",
      "initialValueName", "initialValue", "gaugeN")

  /**
   * Shared by the four required strings unit, balanceType, name and id; nullableStringAdapter
   * below is likewise shared by remainingValueName, bucketType and initialValueName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  /**
   * The required boolean and double use primitive types, matching the primitive parameters of the
   * constructor.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isMainBalance")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "remainingValue")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "remainingValueName")

  private val nullableValidForAdapter: JsonAdapter<ValidFor?> =
      moshi.adapter(ValidFor::class.java, emptySet(), "validFor")

  /**
   * The boxed Integer type (javaObjectType) lets initialValue and gaugeN carry null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "initialValue")

  @Volatile
  private var constructorRef: Constructor<RegularBalancesItem>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RegularBalancesItem").append(')') }

  override fun fromJson(reader: JsonReader): RegularBalancesItem {
    // Every local starts at null, so a required key that never appears can be detected after the
    // loop.
    var unit: String? = null
    var balanceType: String? = null
    var isMainBalance: Boolean? = null
    var remainingValue: Double? = null
    var name: String? = null
    var id: String? = null
    var remainingValueName: String? = null
    var bucketType: String? = null
    var validFor: ValidFor? = null
    var initialValueName: String? = null
    var initialValue: Int? = null
    var gaugeN: Int? = null
    // Each cleared bit marks an optional parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is decoded again, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          unit = stringAdapter.fromJson(reader)
          // A key that is present with a JSON null raises unexpectedNull; a key that is absent
          // raises missingProperty only after the loop.
          if (unit == null) {
            throw Util.unexpectedNull("unit", "unit", reader)
          }
        }
        1 -> {
          balanceType = stringAdapter.fromJson(reader)
          if (balanceType == null) {
            throw Util.unexpectedNull("balanceType", "balanceType", reader)
          }
        }
        2 -> {
          isMainBalance = booleanAdapter.fromJson(reader)
          if (isMainBalance == null) {
            throw Util.unexpectedNull("isMainBalance", "isMainBalance", reader)
          }
        }
        3 -> {
          remainingValue = doubleAdapter.fromJson(reader)
          if (remainingValue == null) {
            throw Util.unexpectedNull("remainingValue", "remainingValue", reader)
          }
        }
        4 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        5 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        6 -> {
          remainingValueName = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value decodes to null, so an explicit null and an
          // absent key both end up as null, because the default is also null.
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          bucketType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          validFor = nullableValidForAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          initialValueName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          initialValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          gaugeN = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
      }
    }
    reader.endObject()
    // -4033 is -1 with bits 6 through 11 cleared (64+128+256+512+1024+2048 = 4032), which means
    // all six optional keys were seen.
    if (mask0 == -4033) {
      // All optional parameters were present, invoke the constructor directly
      if (unit == null) {
        throw Util.missingProperty("unit", "unit", reader)
      }
      if (balanceType == null) {
        throw Util.missingProperty("balanceType", "balanceType", reader)
      }
      if (isMainBalance == null) {
        throw Util.missingProperty("isMainBalance", "isMainBalance", reader)
      }
      if (remainingValue == null) {
        throw Util.missingProperty("remainingValue", "remainingValue", reader)
      }
      if (name == null) {
        throw Util.missingProperty("name", "name", reader)
      }
      if (id == null) {
        throw Util.missingProperty("id", "id", reader)
      }
      // The checks above smart-cast the required locals to non-null, so the primary constructor
      // can take them directly.
      return RegularBalancesItem(
          unit = unit,
          balanceType = balanceType,
          isMainBalance = isMainBalance,
          remainingValue = remainingValue,
          name = name,
          id = id,
          remainingValueName = remainingValueName,
          bucketType = bucketType,
          validFor = validFor,
          initialValueName = initialValueName,
          initialValue = initialValue,
          gaugeN = gaugeN
      )
    }
    // Some optional parameters are missing, use the defaults-aware synthetic constructor
    val localConstructor: Constructor<RegularBalancesItem> = this.constructorRef
        ?: RegularBalancesItem::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            ValidFor::class.java, String::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The looked-up signature lists the twelve properties, then the int mask and the marker
          // type that the defaults constructor takes as extra parameters.
          this.constructorRef = it }
    // Required values that are still missing throw missingProperty here. mask0 fills the mask
    // slot: if only gaugeN was absent, only bit 11 is set, so only gaugeN takes its default. The
    // trailing null fills the marker slot.
    return localConstructor.newInstance(
        unit ?: throw Util.missingProperty("unit", "unit", reader),
        balanceType ?: throw Util.missingProperty("balanceType", "balanceType", reader),
        isMainBalance ?: throw Util.missingProperty("isMainBalance", "isMainBalance", reader),
        remainingValue ?: throw Util.missingProperty("remainingValue", "remainingValue", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        remainingValueName,
        bucketType,
        validFor,
        initialValueName,
        initialValue,
        gaugeN,
        mask0,
        null
    )
  }

  /**
   * A null value is rejected unless the caller wraps this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RegularBalancesItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve names are written on every call in declaration order, and the optional properties
    // go through the nullable adapters so that null values are accepted.
    writer.beginObject()
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("balanceType")
    stringAdapter.toJson(writer, value_.balanceType)
    writer.name("isMainBalance")
    booleanAdapter.toJson(writer, value_.isMainBalance)
    writer.name("remainingValue")
    doubleAdapter.toJson(writer, value_.remainingValue)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("remainingValueName")
    nullableStringAdapter.toJson(writer, value_.remainingValueName)
    writer.name("bucketType")
    nullableStringAdapter.toJson(writer, value_.bucketType)
    writer.name("validFor")
    nullableValidForAdapter.toJson(writer, value_.validFor)
    writer.name("initialValueName")
    nullableStringAdapter.toJson(writer, value_.initialValueName)
    writer.name("initialValue")
    nullableIntAdapter.toJson(writer, value_.initialValue)
    writer.name("gaugeN")
    nullableIntAdapter.toJson(writer, value_.gaugeN)
    writer.endObject()
  }
}
