/*
 * Converts BillStructureDto to and from a JSON object whose one known key is "cycleSpecification",
 * handing that value to Moshi's CycleSpecificationDto adapter. fromJson reads the key into a local
 * and a bit mask. It then builds the object with the primary constructor if the key was seen. If
 * the key was absent, it uses a reflected defaults constructor that is cached in constructorRef.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillStructureDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BillStructureDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cycleSpecification")

    private val nullableCycleSpecificationDtoAdapter: JsonAdapter<CycleSpecificationDto?> =
            moshi.adapter(CycleSpecificationDto::class.java, emptySet(), "cycleSpecification")

    @Volatile
    private var constructorRef: Constructor<BillStructureDto>? = null

    /**
     * The capacity of 38 is the exact length: 21 characters of prefix, 16 of class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("BillStructureDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BillStructureDto {
        reader.beginObject()
        var cycleSpecification: CycleSpecificationDto? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key, which is then
            // skipped with its value; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cycleSpecification = nullableCycleSpecificationDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing bit 0 gives 0xfffffffe, so this branch runs only when
        // "cycleSpecification" appeared in the object.
        if (mask0 == 0xfffffffe.toInt()) {
            return BillStructureDto(
                cycleSpecification = cycleSpecification
            )
        } else {
            // Here bit 0 is still set, which tells Kotlin's default-argument constructor to use
            // the declared default for cycleSpecification; the trailing null fills its marker
            // parameter.
            val localConstructor: Constructor<BillStructureDto>? = this.constructorRef
            val constructor =
                    localConstructor ?: BillStructureDto::class.java.getDeclaredConstructor(CycleSpecificationDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            return constructor.newInstance(
                cycleSpecification,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BillStructureDto?) {
        // A null value is rejected here; callers needing null must use the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cycleSpecification")
        nullableCycleSpecificationDtoAdapter.toJson(writer, value_.cycleSpecification)
        writer.endObject()
    }
}
