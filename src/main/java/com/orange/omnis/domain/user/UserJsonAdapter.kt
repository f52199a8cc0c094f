/*
 * Turns a JSON object into a User and back with Moshi, using one delegate adapter per property
 * type. fromJson matches each key against a fixed name list, keeps the decoded values in local
 * variables and clears one bit of a mask for each property it sees. If all fifteen properties
 * arrived, it calls the User constructor directly; otherwise it passes the mask to Kotlin's
 * synthetic defaults constructor, looked up by reflection and cached, so that missing properties
 * take their declared defaults. toJson writes all fifteen names in constructor order.
 */
package com.orange.omnis.domain.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * The position of each name here is the index that selectName returns, and fromJson's branches
     * 0 to 14 depend on this order.
     */
    private val options: JsonReader.Options =     JsonReader.Options.of("id","firstname","lastname","email","mainMsisdn","mainPlanType","hasLines","ssoId","customUserId","needsUpdatedInfo","consumptionView","prepaidStatus","prepaidNumberActiveExpireDate","prepaidNumberInactiveExpireDate","prepaidNumberSuspendedExpireDate")

    /**
     * Shared by id, firstname, lastname and email; those four are non-null in User, so fromJson
     * itself rejects a JSON null read through this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mainMsisdn")

    private val nullableTypeAdapter: JsonAdapter<Plan.Type?> = moshi.adapter(Plan.Type::class.java, emptySet(), "mainPlanType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasLines")

    /**
     * javaObjectType requests the boxed Boolean, so an explicit JSON null can be returned, while
     * booleanAdapter above uses the primitive type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needsUpdatedInfo")

    private val nullablePrepaidStatusAdapter: JsonAdapter<PrepaidStatus?> = moshi.adapter(PrepaidStatus::class.java, emptySet(), "prepaidStatus")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "prepaidNumberActiveExpireDate")

    /**
     * Caches the reflective constructor lookup so that later partial objects skip it; until a
     * value is stored, concurrent callers may each look it up and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun fromJson(reader: JsonReader): User {
        var id: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var email: String? = null
        var mainMsisdn: String? = null
        var mainPlanType: Plan.Type? = null
        // A placeholder only: if hasLines is absent, bit 6 of the mask stays set and the
        // constructor applies User's default of true, not this false.
        var hasLines: Boolean? = false
        var ssoId: String? = null
        var customUserId: String? = null
        var needsUpdatedInfo: Boolean? = null
        var consumptionView: String? = null
        var prepaidStatus: PrepaidStatus? = null
        var prepaidNumberActiveExpireDate: Date? = null
        var prepaidNumberInactiveExpireDate: Date? = null
        var prepaidNumberSuspendedExpireDate: Date? = null
        // Starts with every bit set, and bit i stands for constructor parameter i still needing
        // its default; each branch below clears its own bit with "and" of a negative number, for
        // example -2 clears bit 0 and -17 clears bit 4.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values, so extra fields
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and its bit simply stays
                    // cleared.
                    id = stringAdapter.fromJson(reader)
                    // Checked here because an explicit JSON null must not reach a non-null
                    // property; the error names the property and the reader's position.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Clears bit 0; with only id and email present, the mask ends as -1 and -2 and
                    // -9, which is -10.
                    mask = mask and -2
                }
                1 -> {
                    firstname = stringAdapter.fromJson(reader)
                    if (firstname == null) {
                        throw Util.unexpectedNull("firstname", "firstname",
                                reader)
                    }
                    mask = mask and -3
                }
                2 -> {
                    lastname = stringAdapter.fromJson(reader)
                    if (lastname == null) {
                        throw Util.unexpectedNull("lastname", "lastname",
                                reader)
                    }
                    mask = mask and -5
                }
                3 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                    mask = mask and -9
                }
                4 -> {
                    // A JSON null is kept for the nullable properties, and the bit is still
                    // cleared, so null overrides the default rather than falling back to it.
                    mainMsisdn = nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    mainPlanType = nullableTypeAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    // Non-null in User, so an explicit null fails here instead of being replaced
                    // by the default.
                    hasLines = booleanAdapter.fromJson(reader)
                    if (hasLines == null) {
                        throw Util.unexpectedNull("hasLines", "hasLines",
                                reader)
                    }
                    mask = mask and -65
                }
                7 -> {
                    ssoId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -129
                }
                8 -> {
                    customUserId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -257
                }
                9 -> {
                    // No null check, because needsUpdatedInfo is Boolean? and null is also its
                    // default.
                    needsUpdatedInfo = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and -513
                }
                10 -> {
                    consumptionView = nullableStringAdapter.fromJson(reader)
                    mask = mask and -1025
                }
                11 -> {
                    prepaidStatus = nullablePrepaidStatusAdapter.fromJson(reader)
                    mask = mask and -2049
                }
                12 -> {
                    prepaidNumberActiveExpireDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and -4097
                }
                13 -> {
                    prepaidNumberInactiveExpireDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and -8193
                }
                14 -> {
                    prepaidNumberSuspendedExpireDate = nullableDateAdapter.fromJson(reader)
                    // Clears bit 14, the last of the fifteen parameter bits, and the bits above it
                    // are never touched.
                    mask = mask and -16385
                }
            }
        }
        reader.endObject()
        // -32768 is -1 with bits 0 to 14 all cleared, meaning every key was seen, so each non-null
        // local holds a checked value and the casts and !! cannot fail.
        if (mask == -32768) {
            // All parameters will be initialized: suppress unchecked cast warnings
            @Suppress("UNCHECKED_CAST")
            return User(
                    id = id as String,
                    firstname = firstname as String,
                    lastname = lastname as String,
                    email = email as String,
                    mainMsisdn = mainMsisdn,
                    mainPlanType = mainPlanType,
                    hasLines = hasLines!!,
                    ssoId = ssoId,
                    customUserId = customUserId,
                    needsUpdatedInfo = needsUpdatedInfo,
                    consumptionView = consumptionView,
                    prepaidStatus = prepaidStatus,
                    prepaidNumberActiveExpireDate = prepaidNumberActiveExpireDate,
                    prepaidNumberInactiveExpireDate = prepaidNumberInactiveExpireDate,
                    prepaidNumberSuspendedExpireDate = prepaidNumberSuspendedExpireDate
            )
        } else {
            // The parameter list is the fifteen properties in order, then the int mask and the
            // defaults-constructor marker type; this lookup fails if User's constructor parameters
            // change without this list being updated.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<User> = this.constructorRef ?: User::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Plan.Type::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, PrepaidStatus::class.java, Date::class.java, Date::class.java, Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Set mask bits make the constructor ignore the passed value and use the default; for
            // example, the -10 case takes firstname "" and hasLines true while keeping the read id
            // and email.
            return localConstructor.newInstance(
                    id,
                    firstname,
                    lastname,
                    email,
                    mainMsisdn,
                    mainPlanType,
                    hasLines,
                    ssoId,
                    customUserId,
                    needsUpdatedInfo,
                    consumptionView,
                    prepaidStatus,
                    prepaidNumberActiveExpireDate,
                    prepaidNumberInactiveExpireDate,
                    prepaidNumberSuspendedExpireDate,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        // The adapter does not accept a null User itself; a nullSafe() wrapper is needed to write
        // one as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("mainMsisdn")
        // Null properties go to their adapters as null, and whether the name and null are emitted
        // then depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.mainMsisdn)
        writer.name("mainPlanType")
        nullableTypeAdapter.toJson(writer, value.mainPlanType)
        writer.name("hasLines")
        booleanAdapter.toJson(writer, value.hasLines)
        writer.name("ssoId")
        nullableStringAdapter.toJson(writer, value.ssoId)
        writer.name("customUserId")
        nullableStringAdapter.toJson(writer, value.customUserId)
        writer.name("needsUpdatedInfo")
        nullableBooleanAdapter.toJson(writer, value.needsUpdatedInfo)
        writer.name("consumptionView")
        nullableStringAdapter.toJson(writer, value.consumptionView)
        writer.name("prepaidStatus")
        nullablePrepaidStatusAdapter.toJson(writer, value.prepaidStatus)
        writer.name("prepaidNumberActiveExpireDate")
        nullableDateAdapter.toJson(writer, value.prepaidNumberActiveExpireDate)
        writer.name("prepaidNumberInactiveExpireDate")
        nullableDateAdapter.toJson(writer, value.prepaidNumberInactiveExpireDate)
        writer.name("prepaidNumberSuspendedExpireDate")
        nullableDateAdapter.toJson(writer, value.prepaidNumberSuspendedExpireDate)
        writer.endObject()
    }

    /**
     * The capacity 26 is the exact length of "GeneratedJsonAdapter(User)": 21 characters, plus 4,
     * plus 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("User").append(')')
    }
}
