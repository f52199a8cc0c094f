/*
 * Reads and writes a Balance as a JSON object with twelve fixed keys, handing each value to an
 * adapter taken from the Moshi instance given at construction. fromJson walks the object once and
 * keeps each recognised value in a local. It also clears that key's bit in a mask. It then builds
 * Balance with the plain constructor when every key was seen, or otherwise with Kotlin's
 * default-arguments constructor so absent keys take their declared defaults. toJson emits all
 * twelve keys in the same order, and the cached reflective constructor is the only mutable state.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import java.util.EnumSet

class BalanceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Balance>() {
  /**
   * Key order fixes the index selectName returns, so the when branches in fromJson and the bit
   * each one clears must follow this list; adding a key means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "consumedQuantity", "remainingQuantity", "carryOverQuantity", "unlimited",
      "isTransferable", "isOption", "info", "refreshDate", "groups", "balanceCategory",
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableQuantityAdapter: JsonAdapter<Quantity?> = moshi.adapter(Quantity::class.java,
      emptySet(), "consumedQuantity")

  /**
   * A primitive boolean, so a JSON null for unlimited, isTransferable or isOption is rejected in
   * fromJson rather than stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "unlimited")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "refreshDate")

  private val enumSetOfBalanceGroupAdapter: JsonAdapter<EnumSet<BalanceGroup>> =
      moshi.adapter(Types.newParameterizedType(EnumSet::class.java, BalanceGroup::class.java),
      emptySet(), "groups")

  private val balanceCategoryAdapter: JsonAdapter<BalanceCategory> =
      moshi.adapter(BalanceCategory::class.java, emptySet(), "balanceCategory")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  // Cached constructor taking default-value mask, used when some properties are absent.
  @Volatile
  private var constructorRef: Constructor<Balance>? = null

  /**
   * On a duplicate key the later value wins and its bit simply stays cleared; a missing key is not
   * an error here.
   */
  override fun fromJson(reader: JsonReader): Balance {
    var isOption = false
    reader.beginObject()
    var refreshDate: Date? = null
    // All 32 bits start set; each recognised key clears one of the low 12 bits (0x1 for name up to
    // 0x800 for id), so a bit still set marks an absent property.
    var mask0 = -1
    var unlimited = false
    var isTransferable = false
    var id: String? = null
    var balanceCategory: BalanceCategory? = null
    var groups: EnumSet<BalanceGroup>? = null
    var name: String? = null
    var consumedQuantity: Quantity? = null
    var remainingQuantity: Quantity? = null
    var carryOverQuantity: Quantity? = null
    var info: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          consumedQuantity = nullableQuantityAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          remainingQuantity = nullableQuantityAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          carryOverQuantity = nullableQuantityAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          // A JSON null for a non-null property throws through Util.unexpectedNull instead of
          // falling back to the default.
          unlimited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unlimited",
              "unlimited", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          isTransferable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isTransferable", "isTransferable", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          isOption = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOption",
              "isOption", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          info = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          refreshDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshDate",
              "refreshDate", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          groups = enumSetOfBalanceGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "groups", "groups", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          balanceCategory = balanceCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "balanceCategory", "balanceCategory", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          // id shares the String type with name and info but is non-null, hence the throwing
          // branch.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4096 is ~0xFFF, meaning all 12 low bits are cleared. If info were missing, bit 0x80 would
    // stay set, giving -3968, and control would fall through to the reflective path.
    if (mask0 == -4096) {
      // All properties were present.
      @Suppress("UNCHECKED_CAST")
      return Balance(
          name = name,
          consumedQuantity = consumedQuantity,
          remainingQuantity = remainingQuantity,
          carryOverQuantity = carryOverQuantity,
          unlimited = unlimited,
          isTransferable = isTransferable,
          isOption = isOption,
          info = info,
          refreshDate = refreshDate as Date,
          groups = groups as EnumSet<BalanceGroup>,
          balanceCategory = balanceCategory as BalanceCategory,
          id = id as String
      )
    }
    // Kotlin's default-arguments constructor takes the twelve values, the int mask and a marker; a
    // set mask bit makes it use that parameter's declared default. Two threads racing here each
    // find an equivalent constructor, and either store wins.
    val localConstructor: Constructor<Balance> = this.constructorRef
        ?: Balance::class.java.getDeclaredConstructor(String::class.java, Quantity::class.java,
            Quantity::class.java, Quantity::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
            Date::class.java, EnumSet::class.java, BalanceCategory::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Absent properties go in as their initial locals (null or false) and are ignored because
    // their bits are set; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        name,
        consumedQuantity,
        remainingQuantity,
        carryOverQuantity,
        unlimited,
        isTransferable,
        isOption,
        info,
        refreshDate,
        groups,
        balanceCategory,
        id,
        mask0,
        null
    )
  }

  /**
   * Writes all twelve keys in the order of options; nullable properties are passed to their
   * adapters as null.
   */
  override fun toJson(writer: JsonWriter, value: Balance?) {
    // A null Balance is refused; callers needing null support wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("consumedQuantity")
    nullableQuantityAdapter.toJson(writer, value.consumedQuantity)
    writer.name("remainingQuantity")
    nullableQuantityAdapter.toJson(writer, value.remainingQuantity)
    writer.name("carryOverQuantity")
    nullableQuantityAdapter.toJson(writer, value.carryOverQuantity)
    writer.name("unlimited")
    booleanAdapter.toJson(writer, value.unlimited)
    writer.name("isTransferable")
    booleanAdapter.toJson(writer, value.isTransferable)
    writer.name("isOption")
    booleanAdapter.toJson(writer, value.isOption)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value.info)
    writer.name("refreshDate")
    dateAdapter.toJson(writer, value.refreshDate)
    writer.name("groups")
    enumSetOfBalanceGroupAdapter.toJson(writer, value.groups)
    writer.name("balanceCategory")
    balanceCategoryAdapter.toJson(writer, value.balanceCategory)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * Capacity 26 + 3 matches the 29 characters of GeneratedJsonAdapter(Balance).
   */
  override fun toString(): String = buildString(26 + 3) {
      append("GeneratedJsonAdapter(").append("Balance").append(')') }
}
