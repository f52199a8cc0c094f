/*
 * Reads and writes UnlimitedBalancesItem as a JSON object. Reading matches each key against a
 * fixed name list, decodes it with the adapter for its value type, and clears one mask bit per
 * field seen. When all eight fields were seen, the plain constructor is called. Otherwise a cached
 * reflective constructor receives the mask, so unseen fields take their declared defaults.
 */
package com.orange.omnis.feature.loyalty_program_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnlimitedBalancesItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnlimitedBalancesItem>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "balanceType",
      "bucketType", "isMainBalance", "remainingValue", "name", "id", "gaugeN")

  /**
   * This one String adapter is shared by all five string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unit")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMainBalance")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "remainingValue")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gaugeN")

  /**
   * The reflective constructor is looked up on first need and reused. If two threads race, both
   * only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UnlimitedBalancesItem>? = null

  override fun fromJson(reader: JsonReader): UnlimitedBalancesItem {
    var unit: String? = null
    var balanceType: String? = null
    var bucketType: String? = null
    var isMainBalance: Boolean? = null
    var remainingValue: Double? = null
    var name: String? = null
    var id: String? = null
    var gaugeN: Int? = null
    // All bits start set, and bit i is cleared once field i is read. For example, reading only
    // unit and id clears bits 0 and 6, which gives 0xffffffbe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra JSON fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          unit = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit and stores null, the same value a missing
          // key ends with.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          balanceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bucketType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isMainBalance = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          remainingValue = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          gaugeN = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffff00 only when all eight low bits were cleared, that is, when every
    // key appeared.
    if (mask0 == 0xffffff00.toInt()) {
      return UnlimitedBalancesItem(
        unit,
        balanceType,
        bucketType,
        isMainBalance,
        remainingValue,
        name,
        id,
        gaugeN
      )
    } else {
      // This is the defaults constructor: the eight values, then the mask as a primitive int, then
      // a marker parameter.
      val localConstructor: Constructor<UnlimitedBalancesItem> = constructorRef ?:
          UnlimitedBalancesItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Each argument whose mask bit is still set is replaced by its declared default, null here.
      // The trailing null fills the marker slot.
      return localConstructor.newInstance(
        unit,
        balanceType,
        bucketType,
        isMainBalance,
        remainingValue,
        name,
        id,
        gaugeN,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: UnlimitedBalancesItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null properties appear as JSON null or are dropped depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.name("balanceType")
    nullableStringAdapter.toJson(writer, value.balanceType)
    writer.name("bucketType")
    nullableStringAdapter.toJson(writer, value.bucketType)
    writer.name("isMainBalance")
    nullableBooleanAdapter.toJson(writer, value.isMainBalance)
    writer.name("remainingValue")
    nullableDoubleAdapter.toJson(writer, value.remainingValue)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("gaugeN")
    nullableIntAdapter.toJson(writer, value.gaugeN)
    writer.endObject()
  }

  /**
   * 43 is only the initial capacity of the builder, matching the 43-character result.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UnlimitedBalancesItem").append(')') }
}
