/*
 * Converts JSON objects to AccountDto and back with Moshi, reading and writing fifteen named
 * properties. fromJson walks the object once, sending each known name through a delegate adapter
 * for its type and recording in a bit mask which optional properties were seen. The properties
 * msisdn and plan must be present and non-null. When every optional property appeared, the
 * constructor is called directly; otherwise a reflectively found defaults constructor receives the
 * mask and fills in the missing ones. toJson writes every property in a fixed order through the
 * same delegates.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountDto>() {
    /**
     * The position of each name is the index that selectName returns and, for optional properties,
     * also the bit that fromJson clears. Reordering the names therefore shifts both the when
     * branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userName", "msisdn", "id", "plan",
        "billCycleDate", "icon", "planDescription", "planType", "planId", "status", "accountType",
        "relatedParty", "accountDetails", "planDate", "dashboardType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "userName")

    /**
     * Same String lookup as nullableStringAdapter but typed non-null; fromJson still checks its
     * result and turns a JSON null for msisdn or plan into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "msisdn")

    private val nullableListOfRelatedMsisdnDtoAdapter: JsonAdapter<List<RelatedMsisdnDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RelatedMsisdnDto::class.java),
            emptySet(), "relatedParty")

    private val nullableListOfAccountDetailDtoAdapter: JsonAdapter<List<AccountDetailDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AccountDetailDto::class.java),
            emptySet(), "accountDetails")

    /**
     * Caches the defaults constructor, filled by the first call that needs it; concurrent first
     * calls may each look it up and store it, which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<AccountDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AccountDto)"

    /**
     * Reads one JSON object; a duplicate key overwrites the earlier value, and any error from a
     * delegate or for a required property aborts without a partial result.
     */
    override fun fromJson(reader: JsonReader): AccountDto {
        var userName: String? = null
        var msisdn: String? = null
        var id: String? = null
        var plan: String? = null
        var billCycleDate: String? = null
        var icon: String? = null
        var planDescription: String? = null
        var planType: String? = null
        var planId: String? = null
        var status: String? = null
        var accountType: String? = null
        var relatedParty: List<RelatedMsisdnDto>? = null
        var accountDetails: List<AccountDetailDto>? = null
        var planDate: String? = null
        var dashboardType: String? = null
        // Starts with all 32 bits set, and bit i stands for constructor parameter i. A bit is
        // cleared once its property is read, even when the JSON value is null, so an explicit null
        // overrides a default while an absent key keeps it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                // Required: an explicit JSON null fails here at once, while an absent key is
                // caught after the loop by missingProperty.
                1 -> msisdn = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("msisdn", "msisdn", reader)
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> plan = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("plan", "plan", reader)
                4 -> {
                    billCycleDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    planDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    planType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    planId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    accountType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    relatedParty = nullableListOfRelatedMsisdnDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    accountDetails = nullableListOfAccountDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    planDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    dashboardType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                -1 -> {
                    // Names not listed in options are consumed together with their whole value so
                    // the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional properties were present: only the msisdn and plan bits remain set
        if (mask0 == 0xffff800a.toInt()) {
            return AccountDto(
                userName = userName,
                msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
                id = id,
                plan = plan ?: throw Util.missingProperty("plan", "plan", reader),
                billCycleDate = billCycleDate,
                icon = icon,
                planDescription = planDescription,
                planType = planType,
                planId = planId,
                status = status,
                accountType = accountType,
                relatedParty = relatedParty,
                accountDetails = accountDetails,
                planDate = planDate,
                dashboardType = dashboardType
            )
        } else {
            // Looks up the Kotlin synthetic constructor that takes the fifteen properties, an int
            // mask and a marker; a set mask bit makes that parameter take its declared default
            // instead of the passed value.
            val localConstructor: Constructor<AccountDto> = this.constructorRef
                ?: AccountDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, List::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes mask0 and null for the marker; the nulls held for absent optional properties
            // are ignored because their bits are still set. Reading only msisdn and plan leaves
            // mask0 at -1, so all thirteen optional properties take defaults.
            return localConstructor.newInstance(userName, msisdn ?:
                throw Util.missingProperty("msisdn", "msisdn", reader), id, plan ?:
                    throw Util.missingProperty("plan", "plan", reader), billCycleDate, icon,
                planDescription, planType, planId, status, accountType, relatedParty, accountDetails,
                planDate, dashboardType, mask0, null)
        }
    }

    /**
     * Writes all fifteen names in options order, handing null properties to the delegates rather
     * than omitting them here.
     */
    override fun toJson(writer: JsonWriter, value_: AccountDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("msisdn")
        stringAdapter.toJson(writer, value_.msisdn)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("plan")
        stringAdapter.toJson(writer, value_.plan)
        writer.name("billCycleDate")
        nullableStringAdapter.toJson(writer, value_.billCycleDate)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("planDescription")
        nullableStringAdapter.toJson(writer, value_.planDescription)
        writer.name("planType")
        nullableStringAdapter.toJson(writer, value_.planType)
        writer.name("planId")
        nullableStringAdapter.toJson(writer, value_.planId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("accountType")
        nullableStringAdapter.toJson(writer, value_.accountType)
        writer.name("relatedParty")
        nullableListOfRelatedMsisdnDtoAdapter.toJson(writer, value_.relatedParty)
        writer.name("accountDetails")
        nullableListOfAccountDetailDtoAdapter.toJson(writer, value_.accountDetails)
        writer.name("planDate")
        nullableStringAdapter.toJson(writer, value_.planDate)
        writer.name("dashboardType")
        nullableStringAdapter.toJson(writer, value_.dashboardType)
        writer.endObject()
    }
}
