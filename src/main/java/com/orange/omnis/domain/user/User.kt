/*
 * Holds one user's profile (name, contact, plan and account flags, plus a prepaid status and three
 * prepaid expiry dates), with a default for every property so that any subset can be given. Moshi
 * reads and writes it through the generated UserJsonAdapter. Equality and hashing are written out
 * by hand over all fifteen constructor properties in declaration order, and getFullName joins the
 * two name parts.
 */
package com.orange.omnis.domain.user

import com.squareup.moshi.JsonClass
import annotations.Annotated
import java.util.Date

/**
 * Tells Moshi to use the generated UserJsonAdapter for this class, and that adapter depends on the
 * constructor's parameter order and default values.
 */
@JsonClass(generateAdapter = true)
data class User(
        var id: String = "",
        var firstname: String = "",
        var lastname: String = "",
        var email: String = "",
        var mainMsisdn: String? = null,
        var mainPlanType: Plan.Type? = null,
        var hasLines: Boolean = true,
        var ssoId: String? = null,
        @Annotated var customUserId: String? = null,
        var needsUpdatedInfo: Boolean? = null,
        var consumptionView: String? = null,

        val prepaidStatus: PrepaidStatus? = null,
        val prepaidNumberActiveExpireDate: Date? = null,
        val prepaidNumberInactiveExpireDate: Date? = null,
        val prepaidNumberSuspendedExpireDate: Date? = null
) {
    /**
     * Compares every constructor property, so two users with the same id but different emails are
     * unequal; the three dates compare through Date.equals, which compares their millisecond time.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false

        if (id != other.id) return false
        if (firstname != other.firstname) return false
        if (lastname != other.lastname) return false
        if (email != other.email) return false
        if (mainMsisdn != other.mainMsisdn) return false
        if (mainPlanType != other.mainPlanType) return false
        if (hasLines != other.hasLines) return false
        if (ssoId != other.ssoId) return false
        if (customUserId != other.customUserId) return false
        if (needsUpdatedInfo != other.needsUpdatedInfo) return false
        if (consumptionView != other.consumptionView) return false
        if (prepaidStatus != other.prepaidStatus) return false
        if (prepaidNumberActiveExpireDate != other.prepaidNumberActiveExpireDate) return false
        if (prepaidNumberInactiveExpireDate != other.prepaidNumberInactiveExpireDate) return false
        if (prepaidNumberSuspendedExpireDate != other.prepaidNumberSuspendedExpireDate) return false

        return true
    }

    /**
     * Mixes the same properties as equals with the multiply-by-31 scheme, with null counting as 0,
     * so equal users get equal hashes; because most properties are var, changing one while the
     * user is a key in a hash set or map changes its hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + firstname.hashCode()
        result = 31 * result + lastname.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + (mainMsisdn?.hashCode() ?: 0)
        result = 31 * result + (mainPlanType?.hashCode() ?: 0)
        result = 31 * result + hasLines.hashCode()
        result = 31 * result + (ssoId?.hashCode() ?: 0)
        result = 31 * result + (customUserId?.hashCode() ?: 0)
        result = 31 * result + (needsUpdatedInfo?.hashCode() ?: 0)
        result = 31 * result + (consumptionView?.hashCode() ?: 0)
        result = 31 * result + (prepaidStatus?.hashCode() ?: 0)
        result = 31 * result + (prepaidNumberActiveExpireDate?.hashCode() ?: 0)
        result = 31 * result + (prepaidNumberInactiveExpireDate?.hashCode() ?: 0)
        result = 31 * result + (prepaidNumberSuspendedExpireDate?.hashCode() ?: 0)
        return result
    }

    /**
     * Always puts exactly one space between the parts, so firstname "Ana" with an empty lastname
     * gives "Ana " with a trailing space.
     */
    fun getFullName() = "$firstname $lastname"
}
