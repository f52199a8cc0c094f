/*
 * Converts UserInfoDto to and from a JSON object whose "plans" key maps to migrationPlans.
 * fromJson accepts any subset of the four keys and records which ones appeared in a bit mask. It
 * then picks either the primary constructor or Kotlin's synthetic defaults constructor, which it
 * finds by reflection once and caches. toJson passes every field to its delegate in fixed order.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE
 */
class UserInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("balance", "account", "plans",
      "refreshDate")

  private val nullableBalanceDtoAdapter: JsonAdapter<BalanceDto?> =
      moshi.adapter<BalanceDto?>(BalanceDto::class.java, emptySet(), "balance")

  private val nullableAccountDtoAdapter: JsonAdapter<AccountDto?> =
      moshi.adapter<AccountDto?>(AccountDto::class.java, emptySet(), "account")

  private val nullableListOfPlanDtoAdapter: JsonAdapter<List<PlanDto>?> =
      moshi.adapter<List<PlanDto>?>(Types.newParameterizedType(List::class.java, PlanDto::class.java), emptySet(), "migrationPlans")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "refreshDate")

  @Volatile
  private var constructorRef: Constructor<UserInfoDto>? = null

  override fun fromJson(reader: JsonReader): UserInfoDto {
    var balance: BalanceDto? = null
    var account: AccountDto? = null
    var migrationPlans: List<PlanDto>? = null
    var refreshDate: Long? = null
    // Bit mask of properties not yet seen: all bits start set, and reading a key clears its bit
    // (balance 0x1, account 0x2, plans 0x4, refreshDate 0x8). This happens even when the value is
    // a JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          balance = nullableBalanceDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          account = nullableAccountDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          migrationPlans = nullableListOfPlanDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          refreshDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The primary constructor runs only when all four low bits are cleared. For example, with only
    // "balance" and "plans" present the mask is 0xFFFFFFFA, so bits 0x2 and 0x8 tell the synthetic
    // constructor to apply the defaults for account and refreshDate.
    if (mask0 == 0xFFFFFFF0.toInt()) {
      return UserInfoDto(
          balance = balance,
          account = account,
          migrationPlans = migrationPlans,
          refreshDate = refreshDate
      )
    } else {
      // The synthetic constructor takes the four values, then the mask, then a marker parameter.
      // It is looked up the first time it is needed and stored in the volatile field for later
      // calls.
      val localConstructor: Constructor<UserInfoDto> = this.constructorRef ?:
          UserInfoDto::class.java.getDeclaredConstructor(BalanceDto::class.java,
          AccountDto::class.java, List::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          balance,
          account,
          migrationPlans,
          refreshDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserInfoDto?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("balance")
    nullableBalanceDtoAdapter.toJson(writer, value_.balance)
    writer.name("account")
    nullableAccountDtoAdapter.toJson(writer, value_.account)
    writer.name("plans")
    nullableListOfPlanDtoAdapter.toJson(writer, value_.migrationPlans)
    writer.name("refreshDate")
    nullableLongAdapter.toJson(writer, value_.refreshDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserInfoDto").append(')')
    }
}
