package com.orange.omnis.domain.user

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.Locale

/**
 * Represents a client offer.
 *
 * @property[id]      Offer's id. A unique identification of the offer.
 * @property[type]    Offer's type. For more information see [Plan.Type].
 */
@Parcelize
@JsonClass(generateAdapter = true)
open class Plan constructor(
    open var id: String = "",
    open var name: String = "",
    open var type: Type = Type.UNKNOWN,
    open var typeId: String? = null,
    open var description: String? = null,
    open var msisdn: String? = null,
    open var label: String? = null,
    open val subplans: MutableList<Plan> = mutableListOf(),
    open var parentPlanType: Type? = null,
    open var validityDate: Date? = null,
    open var specialStatuses: MutableList<String>? = mutableListOf(),
) : Parcelable {

    /**
     * No generated adapter; Moshi's built-in enum handling reads this type by its constant names.
     */
    @JsonClass(generateAdapter = false)
    enum class Type {
        B2B, // Business offer. Offers for every type of client.
        B2C,
        B2BCC, // Business offer for credit controlled clients.
        DATA, // Offer type for data services (OMS related).
        FIXED,
        GO_YOXO, // YOXO Prepaid Offer (nomadic)
        HYBRID, // An offer that has both postpaid and prepaid characteristics.
        INTERNET_ACUM, // Only Internet offer (VPN Excap) for B2C
        INTERNET_ACUMCC, // Only Internet offer (VPN Excap) for B2B with deposit
        INTERNET_ACUM_B2B, // Only Internet offer (VPN Excap) for B2B
        JOOD, // Offers for the Jood ecosystem (OMS related).
        MOBILE_VOICE, // Only voice offers.
        PREPAID, // Offers for users who intend to commit and pay their service upfront.
        POSTPAID_CONTROLLED, // Postpaid´s subclass for credit controlled clients.
        POSTPAID, // Offers for users without prepayment obligation.
        VOICE, // Only voice offers.
        VOICEDIGITAL, // Only voice offers digital
        HOME, // Offer for home telco services (OMS related)
        CONVERGENT, // Offer for home and convergent telco services (OMS related)
        ORANGE_MONEY, // Orange money
        /**
         * Fallback for null or unrecognised values and the default type of a new Plan.
         */
        UNKNOWN,
        ;

        companion object {
            fun fromValue(value: String?): Type {
                return try {
                    // Matching ignores case; Locale.ROOT keeps uppercasing independent of the
                    // device locale.
                    value?.uppercase(Locale.ROOT)?.let(Type::valueOf) ?: UNKNOWN
                } catch (e: Exception) {
                    // Unrecognised names make valueOf throw; they map to UNKNOWN instead of
                    // failing.
                    UNKNOWN
                }
            }
        }
    }
}
