/*
 * Converts a Plan to and from a JSON object with Moshi, handing each property to a delegate
 * adapter picked by type and nullability. The options list fixes the field order that fromJson's
 * branch indices and mask bits rely on, so both must change together. fromJson clears one mask bit
 * per field it reads. It then calls the Plan constructor directly, or the Kotlin default-argument
 * constructor when some fields were absent. toJson writes all eleven fields in the same order.
 */
package com.orange.omnis.domain.user

import com.orange.omnis.domain.user.Plan.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.Date

class PlanJsonAdapter(moshi: Moshi) : JsonAdapter<Plan>() {
    /**
     * Index i in this list is the branch selectName returns in fromJson and maps to mask bit 1 shl
     * i, so inserting or reordering names shifts both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "typeId", "description",
            "msisdn", "label", "subplans", "parentPlanType", "validityDate", "specialStatuses")

    /**
     * Shared by id and name; it is non-null, so fromJson treats a JSON null for either as an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "id")

    private val typeAdapter: JsonAdapter<Type> = moshi.adapter<Type>(Type::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "typeId")

    private val mutableListOfPlanAdapter: JsonAdapter<MutableList<Plan>> =
            moshi.adapter<MutableList<Plan>>(Types.newParameterizedType(MutableList::class.java, Plan::class.java),
            emptySet(), "subplans")

    private val nullableTypeAdapter: JsonAdapter<Type?> = moshi.adapter<Type?>(Type::class.java, emptySet(),
            "parentPlanType")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java, emptySet(),
            "validityDate")

    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
            moshi.adapter<MutableList<String>?>(Types.newParameterizedType(MutableList::class.java,
            String::class.java), emptySet(), "specialStatuses")

    @Volatile
    private var constructorRef: Constructor<Plan>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Plan").append(')')
    }

    override fun fromJson(reader: JsonReader): Plan {
        // Starts with every bit set; each field read clears its bit, so any bit still set marks a
        // field whose Kotlin default must be used.
        var mask0 = -1
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var type: Type? = null
        var typeId: String? = null
        var description: String? = null
        var msisdn: String? = null
        var label: String? = null
        var subplans: MutableList<Plan>? = null
        var parentPlanType: Type? = null
        var validityDate: Date? = null
        var specialStatuses: MutableList<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options return -1; their values are skipped so unknown keys
                    // never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null id throws a JsonDataException naming the field, rather
                    // than falling back to the empty-string default.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                            reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // Nullable fields clear their bit even when the JSON value is null, so an
                    // explicit null replaces the default; for example, "specialStatuses": null
                    // yields null, not an empty list.
                    typeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    msisdn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    subplans = mutableListOfPlanAdapter.fromJson(reader) ?: throw unexpectedNull("subplans",
                            "subplans", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    parentPlanType = nullableTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    validityDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    specialStatuses = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()

        // -0x800 is -1 with the low 11 bits cleared, reached only when all eleven fields were
        // read, so the non-null casts below cannot fail.
        return if (mask0 == -0x800) {
            Plan(id as String, name as String, type as Type, typeId, description, msisdn, label,
                    subplans as MutableList<Plan>, parentPlanType, validityDate, specialStatuses)
        } else {
            // For example, a JSON object with only id and name leaves mask0 = -4; bit 2 stays set,
            // so type falls back to Type.UNKNOWN through this constructor.
            val localConstructor = constructorRef ?: Plan::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Type::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, MutableList::class.java, Type::class.java, Date::class.java,
                    MutableList::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
            // The trailing Int carries mask0 and the null fills the marker parameter; arguments
            // whose bit is set are ignored and replaced by their defaults.
            localConstructor.newInstance(id, name, type, typeId, description, msisdn, label, subplans, parentPlanType,
                    validityDate, specialStatuses, mask0, null)
        }
    }

    /**
     * A null Plan is rejected; callers needing nulls must wrap the adapter with nullSafe(), as the
     * message says.
     */
    override fun toJson(writer: JsonWriter, value: Plan?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("typeId")
        nullableStringAdapter.toJson(writer, value.typeId)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("msisdn")
        nullableStringAdapter.toJson(writer, value.msisdn)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("subplans")
        // Each subplan is written through the Plan adapter Moshi resolves for the list, so nested
        // plans are written as nested objects.
        mutableListOfPlanAdapter.toJson(writer, value.subplans)
        writer.name("parentPlanType")
        nullableTypeAdapter.toJson(writer, value.parentPlanType)
        writer.name("validityDate")
        nullableDateAdapter.toJson(writer, value.validityDate)
        writer.name("specialStatuses")
        nullableMutableListOfStringAdapter.toJson(writer, value.specialStatuses)
        writer.endObject()
    }
}
