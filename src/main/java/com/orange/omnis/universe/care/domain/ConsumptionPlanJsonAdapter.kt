/*
 * Converts ConsumptionPlan to and from JSON with Moshi, using one delegate adapter per property
 * type, all built once from the Moshi instance. fromJson reads keys in any order and records in
 * bit masks which ones appeared. If every constructor key is present it calls the constructor
 * directly; otherwise it calls the Kotlin defaults constructor through reflection so absent keys
 * take their declared defaults. parentPlanType is not a constructor parameter, so it is assigned
 * on the result afterwards. toJson writes every property in a fixed order.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.domain.user.Plan
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

internal class ConsumptionPlanJsonAdapter(
  moshi: Moshi
): JsonAdapter<ConsumptionPlan>() {
  /**
   * Key order here fixes the indices returned by selectName in fromJson, so 0 is id and 11 is
   * parentPlanType; reordering the keys means renumbering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "typeId",
      "description", "msisdn", "subplans", "label", "balances", "validityDate", "specialStatuses",
      "parentPlanType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val typeAdapter: JsonAdapter<Plan.Type> = moshi.adapter<Plan.Type>(Plan.Type::class.java,
      emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "typeId")

  private val mutableListOfPlanAdapter: JsonAdapter<MutableList<Plan>> =
      moshi.adapter<MutableList<Plan>>(Types.newParameterizedType(MutableList::class.java,
      Plan::class.java), emptySet(), "subplans")

  private val mutableListOfBalanceAdapter: JsonAdapter<MutableList<Balance>> =
      moshi.adapter<MutableList<Balance>>(Types.newParameterizedType(MutableList::class.java,
      Balance::class.java), emptySet(), "balances")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
      emptySet(), "validityDate")

  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter<MutableList<String>?>(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "specialStatuses")

  private val nullableTypeAdapter: JsonAdapter<Plan.Type?> =
      moshi.adapter<Plan.Type?>(Plan.Type::class.java, emptySet(), "parentPlanType")

  @Volatile
  private var constructorRef: Constructor<ConsumptionPlan>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ConsumptionPlan").append(')') }

  override fun fromJson(reader: JsonReader): ConsumptionPlan? {
    var id: String? = null
    var name: String? = null
    var type: Plan.Type? = null
    var typeId: String? = null
    var description: String? = null
    var msisdn: String? = null
    var subplans: MutableList<Plan>? = null
    var label: String? = null
    var balances: MutableList<Balance>? = null
    var validityDate: Date? = null
    var specialStatuses: MutableList<String>? = null
    var parentPlanType: Plan.Type? = null
    // Each of the low 11 bits of mask1 stands for one constructor parameter; all bits start set
    // and a bit is cleared once its key is read. mask2 separately records whether parentPlanType
    // appeared.
    var mask1 = -1
    var mask2 = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside options are skipped together with their values, so unknown fields are
          // ignored rather than failing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Required non-null fields throw JsonDataException via Util.unexpectedNull on an
          // explicit JSON null instead of falling back to their default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask1 = mask1 and (0x00000001).inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask1 = mask1 and (0x00000002).inv()
        }
        2 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask1 = mask1 and (0x00000004).inv()
        }
        3 -> {
          typeId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (0x00000008).inv()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (0x00000010).inv()
        }
        5 -> {
          msisdn = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (0x00000020).inv()
        }
        6 -> {
          subplans = mutableListOfPlanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subplans",
              "subplans", reader)
          mask1 = mask1 and (0x00000040).inv()
        }
        7 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (0x00000080).inv()
        }
        8 -> {
          balances = mutableListOfBalanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balances",
              "balances", reader)
          mask1 = mask1 and (0x00000100).inv()
        }
        9 -> {
          validityDate = nullableDateAdapter.fromJson(reader)
          mask1 = mask1 and (0x00000200).inv()
        }
        10 -> {
          // An explicit null still clears the bit, so it yields a null list rather than the
          // default empty one.
          specialStatuses = nullableMutableListOfStringAdapter.fromJson(reader)
          mask1 = mask1 and (0x00000400).inv()
        }
        11 -> {
          parentPlanType = nullableTypeAdapter.fromJson(reader)
          // Plain assignment is enough because mask2 tracks only this one field.
          mask2 = 0x1
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has exactly the low 11 bits clear, so equality means every constructor key
    // appeared. For example, JSON with only id and balances clears just 0x1 and 0x100, fails this
    // test and takes the reflective path.
    if (mask1 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      val result = ConsumptionPlan(
          id = id as String,
          name = name as String,
          type = type as Plan.Type,
          typeId = typeId,
          description = description,
          msisdn = msisdn,
          subplans = subplans as MutableList<Plan>,
          label = label,
          balances = balances as MutableList<Balance>,
          validityDate = validityDate,
          specialStatuses = specialStatuses
      )
      return result.also {
          // Assigned only when the key was present, so an absent key keeps whatever value the
          // constructed object already holds.
          if ((mask2 and (1)) != 0) { 
            it.parentPlanType = parentPlanType
          }
      }
    } else {
      // The defaults constructor takes all 11 parameters, then an Int mask in which a set bit
      // makes it use that parameter's declared default, then a marker argument passed as null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ConsumptionPlan::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Plan.Type::class.java, String::class.java, String::class.java,
          String::class.java, MutableList::class.java, String::class.java, MutableList::class.java,
          Date::class.java, MutableList::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Null locals for absent required keys are harmless here, because their set mask bits make
      // the constructor substitute the defaults.
      val result = localConstructor.newInstance(
          /*id =*/ id,
          /*name =*/ name,
          /*type =*/ type,
          /*typeId =*/ typeId,
          /*description =*/ description,
          /*msisdn =*/ msisdn,
          /*subplans =*/ subplans,
          /*label =*/ label,
          /*balances =*/ balances,
          /*validityDate =*/ validityDate,
          /*specialStatuses =*/ specialStatuses,
          /*mask =*/ mask1,
          /*constructorMarker =*/ null)
      return result.also {
          if ((mask2 and (1)) != 0) { 
            it.parentPlanType = parentPlanType
          }
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConsumptionPlan?) {
    if (value_ == null) {
      // This adapter is not null-safe itself; callers wrap it with nullSafe() to write a null
      // plan.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All properties are written, parentPlanType included, so the output holds every key fromJson
    // reads; whether null values are emitted follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("typeId")
    nullableStringAdapter.toJson(writer, value_.typeId)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("msisdn")
    nullableStringAdapter.toJson(writer, value_.msisdn)
    writer.name("subplans")
    mutableListOfPlanAdapter.toJson(writer, value_.subplans)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("balances")
    mutableListOfBalanceAdapter.toJson(writer, value_.balances)
    writer.name("validityDate")
    nullableDateAdapter.toJson(writer, value_.validityDate)
    writer.name("specialStatuses")
    nullableMutableListOfStringAdapter.toJson(writer, value_.specialStatuses)
    writer.name("parentPlanType")
    nullableTypeAdapter.toJson(writer, value_.parentPlanType)
    writer.endObject()
  }
}
