/*
 * Converts BundledProductOfferingOptionDto to and from JSON with Moshi, key by key. fromJson
 * matches each key against a fixed name table, reads the value with one shared nullable-Int
 * adapter, and records in a bit mask which of the five keys appeared. It then builds the object
 * with the plain constructor, or through a cached reflective constructor that applies defaults
 * when some key was missing. toJson writes the five keys back in table order.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class BundledProductOfferingOptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BundledProductOfferingOptionDto>() {
    /**
     * The position of each name sets the when-branch number in fromJson, from 0
     * (numberRelOfferDefaultUpperLimit) to 4 (numberRelOfferUpperLimit), so the names and branches
     * must be reordered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numberRelOfferDefaultUpperLimit",
            "numberRelOfferDefault", "numberRelOfferLowerLimit", "numberRelOfferDefaultLowerLimit",
            "numberRelOfferUpperLimit")
    /**
     * One adapter serves all five Int? fields, although the field name passed here is only the
     * first field's.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "numberRelOfferDefaultUpperLimit")

    /**
     * Set by the first fromJson call that takes the defaults path; volatile makes the stored
     * constructor visible across threads, and racing threads merely look up the same constructor
     * again.
     */
    @Volatile
    private var constructorRef: Constructor<BundledProductOfferingOptionDto>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BundledProductOfferingOptionDto {
        var numberRelOfferDefaultUpperLimit: Int? = null
        var numberRelOfferDefault: Int? = null
        var numberRelOfferLowerLimit: Int? = null
        var numberRelOfferDefaultLowerLimit: Int? = null
        var numberRelOfferUpperLimit: Int? = null
        // All bits start set, and each key that is read clears its bit (bit 0 for index 0 up to
        // bit 4 for index 4). A key given as JSON null still clears its bit, and a repeated key
        // overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside options are ignored by skipping both the name and its whole
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    numberRelOfferDefaultUpperLimit = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    numberRelOfferDefault = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    numberRelOfferLowerLimit = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    numberRelOfferDefaultLowerLimit = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    numberRelOfferUpperLimit = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, which means every key was present. For
        // example, with only numberRelOfferDefault present the mask is 0xfffffffd, so the
        // reflective path runs.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BundledProductOfferingOptionDto(
                    numberRelOfferDefaultUpperLimit = numberRelOfferDefaultUpperLimit,
                    numberRelOfferDefault = numberRelOfferDefault,
                    numberRelOfferLowerLimit = numberRelOfferLowerLimit,
                    numberRelOfferDefaultLowerLimit = numberRelOfferDefaultLowerLimit,
                    numberRelOfferUpperLimit = numberRelOfferUpperLimit)
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<BundledProductOfferingOptionDto> = this.constructorRef ?:
                        BundledProductOfferingOptionDto::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Set mask bits tell the defaults constructor which arguments to replace with defaults, so
        // in the example above fields 0, 2, 3 and 4 become null. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
                numberRelOfferDefaultUpperLimit,
                numberRelOfferDefault,
                numberRelOfferLowerLimit,
                numberRelOfferDefaultLowerLimit,
                numberRelOfferUpperLimit,
                mask0,
                null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: BundledProductOfferingOptionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written; a null field is written as JSON null, which the writer drops
        // together with its key unless serializeNulls is on.
        writer.beginObject()
        writer.name("numberRelOfferDefaultUpperLimit")
        this.nullableIntAdapter.toJson(writer, value.numberRelOfferDefaultUpperLimit)
        writer.name("numberRelOfferDefault")
        this.nullableIntAdapter.toJson(writer, value.numberRelOfferDefault)
        writer.name("numberRelOfferLowerLimit")
        this.nullableIntAdapter.toJson(writer, value.numberRelOfferLowerLimit)
        writer.name("numberRelOfferDefaultLowerLimit")
        this.nullableIntAdapter.toJson(writer, value.numberRelOfferDefaultLowerLimit)
        writer.name("numberRelOfferUpperLimit")
        this.nullableIntAdapter.toJson(writer, value.numberRelOfferUpperLimit)
        writer.endObject()
    }

    /**
     * 53 is the exact length of the result: 21 + 31 + 1 characters.
     */
    override fun toString(): String = StringBuilder(53)
            .append("GeneratedJsonAdapter(").append("BundledProductOfferingOptionDto")
            .append(')').toString()
}
