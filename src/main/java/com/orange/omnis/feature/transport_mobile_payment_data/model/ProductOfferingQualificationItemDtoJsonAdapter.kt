/*
 * Reads and writes ProductOfferingQualificationItemDto as a JSON object through Moshi, passing
 * each field to a child adapter taken from the Moshi instance at construction. fromJson collects
 * the fields in any order into local variables and records in a bit mask which of the two list
 * fields appeared. It then builds the object either through the plain constructor or through a
 * defaults constructor found by reflection and cached in constructorRef. toJson writes all eight
 * names in a fixed order; the JSON name eligibilityUnavailabilityReason maps to the Kotlin
 * property unavailableReason in both directions.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProductOfferingQualificationItemDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ProductOfferingQualificationItemDto>() {

    /**
     * Option indices 0 to 7 follow this name order, and the when branches in fromJson rely on it,
     * so reordering the names means renumbering those branches.
     */
    @Suppress("UNCHECKED_CAST")
    private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "state",
            "productOffering", "qualificationItemResult", "product",
            "qualificationItemRelationship", "eligibilityUnavailabilityReason")

    /**
     * One non-null String adapter serves id, action and qualificationItemResult.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Used only for state, the single String field that accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "state")

    private val productOfferingDtoAdapter: JsonAdapter<ProductOfferingDto> =
            moshi.adapter(ProductOfferingDto::class.java, emptySet(), "productOffering")

    private val productDtoAdapter: JsonAdapter<ProductDto> = moshi.adapter(ProductDto::class.java,
            emptySet(), "product")

    /**
     * The list is requested as a parameterized List type so that each element is read with a
     * QualificationItemRelationshipDto adapter; a JSON null yields a null list.
     */
    private val nullableListOfQualificationItemRelationshipDtoAdapter:
            JsonAdapter<List<QualificationItemRelationshipDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            QualificationItemRelationshipDto::class.java), emptySet(), "qualificationItemRelationship")

    private val nullableListOfUnavailableReasonDtoAdapter: JsonAdapter<List<UnavailableReasonDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UnavailableReasonDto::class.java),
            emptySet(), "unavailableReason")

    /**
     * Filled on the first fromJson call that needs the defaults constructor and reused after that;
     * it is volatile so other threads see the cached value, and two threads racing here only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProductOfferingQualificationItemDto>? = null

    /**
     * The capacity of 57 is exactly the 21-character prefix, the 35-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ProductOfferingQualificationItemDto").append(')')
    }

    /**
     * An explicit null on a required field fails at once with unexpectedNull, while an absent
     * required field fails only after the object ends, with missingProperty. A repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ProductOfferingQualificationItemDto {
        var id: String? = null
        var action: String? = null
        var state: String? = null
        var productOffering: ProductOfferingDto? = null
        var qualificationItemResult: String? = null
        var product: ProductDto? = null
        var qualificationItemRelationship: List<QualificationItemRelationshipDto>? = null
        var eligibilityUnavailabilityReason: List<UnavailableReasonDto>? = null
        // Starts with all bits set. Clearing bit 6 or bit 7 records that the constructor parameter
        // at that position was supplied, so the constructor must not substitute its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                }
                2 -> {
                    state = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    productOffering = productOfferingDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productOffering", "productOffering", reader)
                }
                4 -> {
                    qualificationItemResult = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qualificationItemResult", "qualificationItemResult",
                            reader)
                }
                5 -> {
                    product = productDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
                }
                6 -> {
                    qualificationItemRelationship = nullableListOfQualificationItemRelationshipDtoAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so null is passed to the
                    // constructor instead of the default.
                    mask0 = mask0 and (0x40).inv()
                }
                7 -> {
                    eligibilityUnavailabilityReason = nullableListOfUnavailableReasonDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff3f is -1 with bits 0x40 and 0x80 cleared, meaning both list keys were present.
        // Example: JSON that carries only qualificationItemRelationship leaves mask0 at
        // 0xffffffbf, which fails this test and takes the reflective path with bit 7 still set.
        if (mask0 == 0xffffff3f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProductOfferingQualificationItemDto(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    action = action ?: throw Util.missingProperty("action", "action", reader),
                    state = state,
                    productOffering = productOffering ?: throw Util.missingProperty("productOffering", "productOffering", reader),
                    qualificationItemResult = qualificationItemResult ?: throw Util.missingProperty("qualificationItemResult",
                            "qualificationItemResult", reader),
                    product = product ?: throw Util.missingProperty("product", "product", reader),
                    qualificationItemRelationship = qualificationItemRelationship,
                    unavailableReason = eligibilityUnavailabilityReason
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductOfferingQualificationItemDto> = this.constructorRef ?:
                    ProductOfferingQualificationItemDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, ProductOfferingDto::class.java, String::class.java,
                    ProductDto::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which parameters to replace with
            // their defaults. The final null fills the marker parameter, whose type only sets this
            // constructor's signature apart from the others.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    action ?: throw Util.missingProperty("action", "action", reader),
                    state,
                    productOffering ?: throw Util.missingProperty("productOffering", "productOffering", reader),
                    qualificationItemResult ?: throw Util.missingProperty("qualificationItemResult",
                            "qualificationItemResult", reader),
                    product ?: throw Util.missingProperty("product", "product", reader),
                    qualificationItemRelationship,
                    eligibilityUnavailabilityReason,
                    mask0,
                    null
            )
        }
    }

    /**
     * Properties are written in declaration order. Nulls from state or from the lists are passed
     * to the writer, whose own null setting decides whether that name is emitted.
     */
    override fun toJson(writer: JsonWriter, value_: ProductOfferingQualificationItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("productOffering")
        productOfferingDtoAdapter.toJson(writer, value_.productOffering)
        writer.name("qualificationItemResult")
        stringAdapter.toJson(writer, value_.qualificationItemResult)
        writer.name("product")
        productDtoAdapter.toJson(writer, value_.product)
        writer.name("qualificationItemRelationship")
        nullableListOfQualificationItemRelationshipDtoAdapter.toJson(writer,
                value_.qualificationItemRelationship)
        writer.name("eligibilityUnavailabilityReason")
        nullableListOfUnavailableReasonDtoAdapter.toJson(writer, value_.unavailableReason)
        writer.endObject()
    }
}
