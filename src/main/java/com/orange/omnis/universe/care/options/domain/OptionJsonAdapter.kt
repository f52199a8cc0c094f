/*
 * Converts an Option to and from a JSON object with Moshi, taking each of its 21 properties from a
 * key of the same name. Each property has a sub-adapter built once from the Moshi instance and
 * shared by every read and write. fromJson reads keys in any order and records which ones it saw
 * in a bit mask. If every key was present, it calls the Option constructor directly. Otherwise it
 * calls a cached, reflectively found constructor that takes the mask, so Option can fill in the
 * missing properties itself.
 */
package com.orange.omnis.universe.care.options.domain

import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class OptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Option>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the when
     * branches in fromJson and the bit each branch clears. For example, "status" is index 13 and
     * clears 0x2000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "shortDescription", "description", "category", "quantity", "promoQuantity",
            "price", "literalPrice", "duration", "isActivable", "isDesactivable", "terms",
            "status", "fromFilter", "type", "isMultiplePurchasable", "activationMode",
            "subscriptionJourney", "periodicity", "activationDate")

    /**
     * Every non-null String property (id, name, shortDescription, description, category, terms)
     * shares this adapter, not only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableQuantityAdapter: JsonAdapter<Quantity?> =
            moshi.adapter(Quantity::class.java, emptySet(), "quantity")

    /**
     * Shared by the two nullable String properties, literalPrice and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "literalPrice")

    private val nullableOptionDurationAdapter: JsonAdapter<OptionDuration?> =
            moshi.adapter(OptionDuration::class.java, emptySet(), "duration")

    /**
     * Built for the primitive boolean type and shared by isActivable, isDesactivable and
     * isMultiplePurchasable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isActivable")

    private val statusAdapter: JsonAdapter<Option.Status> = moshi.adapter(Option.Status::class.java,
            emptySet(), "status")

    private val nullableOptionsFilterAdapter: JsonAdapter<OptionsFilter?> =
            moshi.adapter(OptionsFilter::class.java, emptySet(), "fromFilter")

    private val activationModeAdapter: JsonAdapter<Option.ActivationMode> =
            moshi.adapter(Option.ActivationMode::class.java, emptySet(), "activationMode")

    private val subscriptionJourneyAdapter: JsonAdapter<Option.SubscriptionJourney> =
            moshi.adapter(Option.SubscriptionJourney::class.java, emptySet(),
            "subscriptionJourney")

    private val periodicityAdapter: JsonAdapter<Option.Periodicity> =
            moshi.adapter(Option.Periodicity::class.java, emptySet(), "periodicity")

    private val nullableDateAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java, emptySet(), "activationDate")

    @Volatile
    private var constructorRef: Constructor<Option>? = null

    /**
     * Fixed text that names the adapter and its target type.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Option").append(')')
    }

    override fun fromJson(reader: JsonReader): Option {
        var id: String? = null
        var name: String? = null
        var shortDescription: String? = null
        var description: String? = null
        var category: String? = null
        var quantity: Quantity? = null
        var promoQuantity: Quantity? = null
        var price: Quantity? = null
        var literalPrice: String? = null
        var duration: OptionDuration? = null
        // The Boolean locals start at false rather than null. When a key is absent, this value
        // still goes to the primitive boolean parameter in newInstance, where a null could not be
        // unboxed.
        var isActivable: Boolean? = false
        var isDesactivable: Boolean? = false
        var terms: String? = null
        var status: Option.Status? = null
        var fromFilter: OptionsFilter? = null
        var type: String? = null
        var isMultiplePurchasable: Boolean? = false
        var activationMode: Option.ActivationMode? = null
        var subscriptionJourney: Option.SubscriptionJourney? = null
        var periodicity: Option.Periodicity? = null
        var activationDate: Date? = null
        // All 32 bits start set. Each key read clears its own bit (bit 0 for id up to bit 20 for
        // activationDate), so a bit still set means the key never appeared in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, nested objects
                    // included, so extra fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null property throws through
                    // Util.unexpectedNull. An absent key is not an error here; its bit simply
                    // stays set.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    shortDescription = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shortDescription", "shortDescription",
                                    reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    category = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("category", "category",
                                    reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // Nullable properties accept null and still clear their bit. An explicit null
                    // therefore overrides whatever default Option would have used, while an absent
                    // key keeps that default.
                    quantity = nullableQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    promoQuantity = nullableQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    price = nullableQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    literalPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    duration = nullableOptionDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // Fails on a JSON null here, as for other non-null properties. The false it
                    // started with is kept only when the key is absent.
                    isActivable = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isActivable", "isActivable",
                                    reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    isDesactivable = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isDesactivable", "isDesactivable",
                                    reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    terms = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms",
                            "terms", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    status = statusAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    fromFilter = nullableOptionsFilterAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    isMultiplePurchasable = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isMultiplePurchasable",
                                    "isMultiplePurchasable", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    activationMode = activationModeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("activationMode", "activationMode",
                                    reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    subscriptionJourney = subscriptionJourneyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("subscriptionJourney",
                                    "subscriptionJourney", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    periodicity = periodicityAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("periodicity", "periodicity", reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    activationDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffe00000 has the low 21 bits cleared and the upper 11 still set, so equality means
        // every key was read. If only "quantity" was missing, bit 0x20 stays set, the mask is
        // 0xffe00020, and the else branch runs.
        return if (mask0 == 0xffe00000.toInt()) {
            // The casts cannot fail here: a full mask means each non-null local was assigned
            // through an adapter whose null result would already have thrown.
            Option(
                id = id as String,
                name = name as String,
                shortDescription = shortDescription as String,
                description = description as String,
                category = category as String,
                quantity = quantity,
                promoQuantity = promoQuantity,
                price = price,
                literalPrice = literalPrice,
                duration = duration,
                isActivable = isActivable as Boolean,
                isDesactivable = isDesactivable as Boolean,
                terms = terms as String,
                status = status as Option.Status,
                fromFilter = fromFilter,
                type = type,
                isMultiplePurchasable = isMultiplePurchasable as Boolean,
                activationMode = activationMode as Option.ActivationMode,
                subscriptionJourney = subscriptionJourney as Option.SubscriptionJourney,
                periodicity = periodicity as Option.Periodicity,
                activationDate = activationDate
            )
        } else {
            // Looks up the constructor with the 21 property types followed by an Int mask and a
            // DEFAULT_CONSTRUCTOR_MARKER parameter, the form Kotlin uses for default arguments.
            // The types must match Option's parameters in order, with primitive booleans where
            // Option uses Boolean.
            val localConstructor = constructorRef ?:
                    Option::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Quantity::class.java, Quantity::class.java,
                    Quantity::class.java, String::class.java, OptionDuration::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    String::class.java, Option.Status::class.java,
                    OptionsFilter::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Option.ActivationMode::class.java,
                    Option.SubscriptionJourney::class.java, Option.Periodicity::class.java,
                    Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // mask0 is passed as the defaults mask, so each parameter whose bit is still set takes
            // Option's default instead of the null or false local. The trailing null fills the
            // marker parameter.
            localConstructor.newInstance(id, name, shortDescription, description, category,
                    quantity, promoQuantity, price, literalPrice, duration, isActivable,
                    isDesactivable, terms, status, fromFilter, type, isMultiplePurchasable,
                    activationMode, subscriptionJourney, periodicity, activationDate, mask0,
                    null)
        }
    }

    /**
     * Writes all 21 keys in the same order fromJson declares them, so the output can be read back
     * by this adapter.
     */
    override fun toJson(writer: JsonWriter, option: Option?) {
        if (option == null) {
            // Only non-null Option values are written here; wrapping the adapter with nullSafe()
            // writes a JSON null instead of throwing.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, option.id)
        writer.name("name")
        stringAdapter.toJson(writer, option.name)
        writer.name("shortDescription")
        stringAdapter.toJson(writer, option.shortDescription)
        writer.name("description")
        stringAdapter.toJson(writer, option.description)
        writer.name("category")
        stringAdapter.toJson(writer, option.category)
        writer.name("quantity")
        // Nullable values go to their adapters unchanged. Whether a key holding null appears in
        // the output depends on the writer's serializeNulls setting.
        nullableQuantityAdapter.toJson(writer, option.quantity)
        writer.name("promoQuantity")
        nullableQuantityAdapter.toJson(writer, option.promoQuantity)
        writer.name("price")
        nullableQuantityAdapter.toJson(writer, option.price)
        writer.name("literalPrice")
        nullableStringAdapter.toJson(writer, option.literalPrice)
        writer.name("duration")
        nullableOptionDurationAdapter.toJson(writer, option.duration)
        writer.name("isActivable")
        booleanAdapter.toJson(writer, option.isActivable)
        writer.name("isDesactivable")
        booleanAdapter.toJson(writer, option.isDesactivable)
        writer.name("terms")
        stringAdapter.toJson(writer, option.terms)
        writer.name("status")
        statusAdapter.toJson(writer, option.status)
        writer.name("fromFilter")
        nullableOptionsFilterAdapter.toJson(writer, option.fromFilter)
        writer.name("type")
        nullableStringAdapter.toJson(writer, option.type)
        writer.name("isMultiplePurchasable")
        booleanAdapter.toJson(writer, option.isMultiplePurchasable)
        writer.name("activationMode")
        activationModeAdapter.toJson(writer, option.activationMode)
        writer.name("subscriptionJourney")
        subscriptionJourneyAdapter.toJson(writer, option.subscriptionJourney)
        writer.name("periodicity")
        periodicityAdapter.toJson(writer, option.periodicity)
        writer.name("activationDate")
        nullableDateAdapter.toJson(writer, option.activationDate)
        writer.endObject()
    }
}
