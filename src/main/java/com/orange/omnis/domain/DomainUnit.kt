/*
 * Models consumption units as sealed subclasses, each holding a raw string, alternative spellings
 * and optional string resources. fromValue maps an incoming string to a unit in three steps: it
 * checks the customUnits map, then knownUnits, which is built by reflection from the subclasses,
 * and otherwise wraps the string in OTHER. Units are equal when their raw values match. type sorts
 * them into four groups, and the two getters turn resources into display and accessibility text
 * with fallbacks. adapterFactory lets Moshi handle any subclass by its class name.
 */
package com.orange.omnis.domain

import android.content.Context
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlin.reflect.full.createInstance

/**
 * Each subclass passes fixed strings to this constructor. contentDescriptionRes defaults to
 * displayedValueRes, so a unit that only has a display resource reuses it for accessibility.
 */
@JsonClass(generateAdapter = false)
sealed class DomainUnit constructor(
    @property:Deprecated("") open val value: String,
    private val alternativeValues: List<String> = emptyList(), // Alternative String values to search the unit
    private val displayedValueRes: Int? = null,
    private val contentDescriptionRes: Int? = displayedValueRes
) : Parcelable {


    @Parcelize
    class EUR : DomainUnit("€", listOf("EUR"), contentDescriptionRes = R.string.consumption_currency_unity_euro_content_description)

    @Parcelize
    class USD : DomainUnit("$", listOf("USD"), contentDescriptionRes = R.string.consumption_currency_unity_dollar_content_description)

    @Parcelize
    class JOD : DomainUnit("JOD", listOf("JD"), R.string.consumption_currency_unity_jod, R.string.consumption_currency_unity_jod_content_description)

    @Parcelize
    class SMS : DomainUnit("SMS", listOf("SMSorMMS", "رسالة قصيرة"), displayedValueRes = R.string.consumption_sms_unity)

    @Parcelize
    class MMS : DomainUnit("MMS", displayedValueRes = R.string.consumption_mms_unity)

    @Parcelize
    class MIN : DomainUnit("min", listOf("Minutes", "мин", "МИН", "دقيقة"), R.string.consumption_time_unity_mn, R.string.consumption_time_unity_mn_content_description)

    @Parcelize
    @Deprecated("")
    class МИН : DomainUnit("мин", listOf("мин", "МИН"), R.string.consumption_time_unity_mn)

    @Parcelize
    class MIN_OR_SMS : DomainUnit("minOrSMS", displayedValueRes = R.string.consumption_minorsms_unity, contentDescriptionRes = R.string.consumption_minorsms_unity_content_description)

    @Parcelize
    class SEC : DomainUnit("s", listOf("Seconds", "Second", "s", "сек", "c", "CEK", "time"), R.string.consumption_time_unity_s, R.string.consumption_time_unity_s_content_description)

    @Parcelize
    class HOUR : DomainUnit("h", listOf("Hour", "Hours"), R.string.consumption_time_unity_h, R.string.consumption_time_unity_h_content_description)

    @Parcelize
    @Deprecated("")
    class CEK : DomainUnit("c", listOf("сек", "c", "CEK"), R.string.consumption_time_unity_h)

    @Parcelize
    class SIGNATURE : DomainUnit("signature", displayedValueRes = R.string.consumption_signature_unity)

    @Parcelize
    class POINT : DomainUnit("point", displayedValueRes = R.string.consumption_point_unity)

    @Parcelize
    class PULA : DomainUnit("P", listOf("Pula"))

    /**
     * This is the only subclass with a constructor argument, so it is left out of knownUnits and
     * its value is carried through parceling. It holds any string that no other unit matched.
     */
    @Parcelize
    class OTHER(@property:Deprecated("") override val value: String) : DomainUnit(value)

    @Parcelize
    @Deprecated("")
    class GO : DomainUnit("Go", displayedValueRes = R.string.consumption_data_unity_gb)

    @Parcelize
    class GB : DomainUnit("GB", listOf("Go"), R.string.consumption_data_unity_gb, R.string.consumption_data_unity_gb_content_description)

    @Parcelize
    @Deprecated("")
    class KO : DomainUnit("Ko", displayedValueRes = R.string.consumption_data_unity_kb)

    @Parcelize
    class KB : DomainUnit("KB", listOf("Ko"), R.string.consumption_data_unity_kb, R.string.consumption_data_unity_kb_content_description)

    @Parcelize
    @Deprecated("")
    class MO : DomainUnit("Mo", displayedValueRes = R.string.consumption_data_unity_mb)

    @Parcelize
    class MB : DomainUnit("MB", listOf("Mo", "ميجابايت"), R.string.consumption_data_unity_mb, R.string.consumption_data_unity_mb_content_description)

    @Parcelize
    @Deprecated("")
    class SMS_AR : DomainUnit("رسالة قصيرة", displayedValueRes = R.string.consumption_sms_unity)

    @Parcelize
    @Deprecated("")
    class MB_AR : DomainUnit("ميجابايت", displayedValueRes = R.string.consumption_data_unity_mb)

    @Parcelize
    @Deprecated("")
    class TO : DomainUnit("To", displayedValueRes = R.string.consumption_data_unity_tb)

    @Parcelize
    class TB : DomainUnit("TB", listOf("To"), R.string.consumption_data_unity_tb, R.string.consumption_data_unity_tb_content_description)

    @Parcelize
    @Deprecated("")
    class MIN_AR : DomainUnit("دقيقة", displayedValueRes = R.string.consumption_time_unity_mn)

    @Parcelize
    @Deprecated("")
    class O : DomainUnit("O", displayedValueRes = R.string.consumption_data_unity_b)

    @Parcelize
    class B : DomainUnit("B", listOf("o"), R.string.consumption_data_unity_b, R.string.consumption_data_unity_b_content_description)

    /**
     * Uses the content-description resource when it is set and not blank, and otherwise the
     * displayed value. For example, EUR has a description resource but no display resource, so a
     * blank description falls back to the raw "€".
     */
    fun getContentDescription(context: Context) = (contentDescriptionRes?.let { context.getString(it).takeIf { it.isNotBlank() } }
        ?: getDisplayedValue(context))

    /**
     * Returns the raw value when there is no display resource or it resolves to a blank string.
     * PULA, which has no resources, always shows "P".
     */
    fun getDisplayedValue(context: Context) = displayedValueRes?.let { context.getString(it).takeIf { it.isNotBlank() } } ?: value

    /**
     * Groups units by class, not by value, so an OTHER built from "GB" is CREDIT while GB is DATA.
     * Currencies, PULA, POINT, SIGNATURE and OTHER all fall to CREDIT.
     */
    val type: Type get() = when (this) {
        is B,
        is KB,
        is KO,
        is MB,
        is MO,
        is GB,
        is GO,
        is TB,
        is TO,
        is MB_AR-> Type.DATA
        is SMS,
        is SMS_AR,
        is MMS,
        is MIN_OR_SMS -> Type.MESSAGE
        is HOUR,
        is MIN,
        is MIN_AR,
        is МИН,
        is SEC,
        is CEK -> Type.CALL
        else -> Type.CREDIT
    }

    /**
     * Equality and hash use only the raw value, so OTHER("€") equals EUR() and the two collide as
     * set members or map keys.
     */
    override fun equals(other: Any?) = other is DomainUnit && value == other.value

    override fun hashCode() = value.hashCode()

    @JsonClass(generateAdapter = false)
    enum class Type {
        DATA,
        MESSAGE,
        CALL,
        CREDIT
    }

    companion object {
        /**
         * Consulted before knownUnits in fromValue, with keys compared case-insensitively, so an
         * entry here overrides a built-in spelling.
         */
        var customUnits = emptyMap<String, DomainUnit>()
        val adapterFactory: PolymorphicJsonAdapterFactory<DomainUnit> = buildAdapterFactory()

        // Registers every sealed subclass under its simple class name as the JSON label
        private fun buildAdapterFactory(): PolymorphicJsonAdapterFactory<DomainUnit> {
            // Moshi stores the subtype label under the JSON key "domainUnit", for example
            // "domainUnit":"EUR".
            var factory = PolymorphicJsonAdapterFactory.of(DomainUnit::class.java, "domainUnit")

            DomainUnit::class.sealedSubclasses.forEach {
                factory = factory.withSubtype(it.java, it.simpleName)
            }

            return factory
        }

        /**
         * Uppercases both sides with Locale.ROOT so matching does not depend on the device locale.
         * For example, "minutes" becomes "MINUTES", matches MIN's alternative "Minutes" and
         * returns MIN. A null input matches nothing and gives an OTHER with an empty value. When
         * units share a spelling, such as "Go" for GO and GB, the first one in knownUnits wins.
         */
        fun fromValue(value: String?): DomainUnit {
            // First, try to find match in the list of custom units
            val customUnit = customUnits.entries.firstOrNull { it.key.uppercase(Locale.ROOT) == value?.uppercase(Locale.ROOT) }?.value

            // Then, try to find match in the list of known units
            return customUnit ?: knownUnits.firstOrNull { unit -> listOf(unit.value, *unit.alternativeValues.toTypedArray()).map { it.uppercase(Locale.ROOT) }.contains(value?.uppercase(Locale.ROOT)) }
            // Finally, use OTHER if all else failed
                ?: OTHER(value.orEmpty())
        }
    }
}

/**
 * createInstance needs a constructor that can be called without arguments, which OTHER lacks, so
 * OTHER is filtered out by simple name before instantiation. The list follows sealedSubclasses
 * order, which decides ties in fromValue.
 */
internal val knownUnits: List<DomainUnit> = DomainUnit::class.sealedSubclasses
    .filterNot { it.simpleName == DomainUnit.OTHER::class.simpleName }
    .map { it.createInstance() }
