/*
 * Converts ProductOffering to and from JSON with Moshi. All five properties carry defaults, so
 * each key read clears its own bit in mask0. Only an object containing all five keys goes through
 * the plain constructor; any other goes through the reflective defaults constructor cached in
 * constructorRef. Unknown keys are skipped and no key is required, so {} parses successfully.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductOfferingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductOffering>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isBundle",
        "productOfferingType", "description")

    /**
     * One nullable String adapter serves id, name, productOfferingType and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null maps to null instead of failing as
     * a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBundle")

    @Volatile
    private var constructorRef: Constructor<ProductOffering>? = null

    override fun fromJson(reader: JsonReader): ProductOffering {
        var id: String? = null
        var name: String? = null
        var isBundle: Boolean? = null
        var productOfferingType: String? = null
        var description: String? = null
        // Bits 0 to 4 follow the constructor parameter order: id, name, isBundle,
        // productOfferingType, description.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit "id": null still clears the bit, so the result has a null id
                    // rather than the default identifier.
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    isBundle = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                3 -> {
                    productOfferingType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }
                4 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default was read, so the primary constructor can be used
        if (mask0 == 0x0000_001f.inv()) {
            return ProductOffering(
                    id = id,
                    name = name,
                    isBundle = isBundle,
                    productOfferingType = productOfferingType,
                    description = description)
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ProductOffering>? =
                this.constructorRef
        // Boolean is looked up as the boxed type to match the Boolean? parameter; a mismatch in
        // order or types would make getDeclaredConstructor throw NoSuchMethodException.
        val constructor = localConstructor ?:
        ProductOffering::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Boolean::class.javaObjectType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return constructor.newInstance(id, name, isBundle, productOfferingType, description, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: ProductOffering?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five keys are written in a fixed order; whether null values are emitted depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("isBundle")
        this.nullableBooleanAdapter.toJson(writer, value_.isBundle)
        writer.name("productOfferingType")
        this.nullableStringAdapter.toJson(writer, value_.productOfferingType)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("ProductOffering")
            .append(')') }
}
