/*
 * Decides whether two phone numbers are equal, whether a number is already in a group, whether it
 * fits the configured patterns, or whether it is the plan's own number. Each comparison goes
 * through areNumbersMatching, which strips spaces, rewrites a leading 00 as +, parses both numbers
 * with libphonenumber and requires an exact match. When either number fails to parse, it falls
 * back to plain string equality. Pattern lists come from the favorite-numbers configuration, or
 * else from the global country pattern, and are used only when checkNumbersPattern is set.
 */
package com.orange.omnis.feature.favnum.domain

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.orange.omnis.config.FavoriteNumbersConfiguration
import com.orange.omnis.config.OmnisConfiguration

class FavoriteNumbersMsisdnChecker(
    private val config: FavoriteNumbersConfiguration,
    private val omnisConfiguration: OmnisConfiguration
) {

    /**
     * Only a leading 00 is rewritten, so "0033612345678" becomes "+33612345678" and a national
     * form such as "0612345678" is left unchanged.
     */
    private fun checkInternationFormat(msisdn: CharSequence): CharSequence {
        return if (msisdn.startsWith("00")) "+${msisdn.subSequence(2, msisdn.length)}" else msisdn
    }

    private fun ckeckAlreadyAddedWithPatterns(group: Group, msisdn: String): Boolean {
        var result = false
        // If the global country pattern is also null, the list is empty, the loop is skipped and
        // the result stays false.
        val countryMsisdnPattern = (
            config.authorizedNumbersPatterns
                ?: listOfNotNull(omnisConfiguration.countryMsisdnPatternMutable)
            ).toList()

        if (countryMsisdnPattern.isNotEmpty()) {
            run loop@{
                for (pattern in countryMsisdnPattern) {
                    if (isNumberMatchingInGroup(group, msisdn, pattern.javaClass.simpleName)) {
                        result = true
                        return@loop
                    }
                }
            }
        }

        return result
    }

    private fun ckeckMatchingWithPatterns(msisdn: String): Boolean {
        val countryMsisdnPattern = config.authorizedNumbersPatterns ?: listOfNotNull(
            omnisConfiguration.countryMsisdnPatternMutable
        )

        // With no pattern configured every number is accepted; otherwise the cleaned number must
        // fully match at least one countryCodePattern regex.
        if (countryMsisdnPattern.toList().isEmpty()) return true

        return if (countryMsisdnPattern.toList().isNotEmpty()) {
            run loop@{
                for (pattern in countryMsisdnPattern.toList()) {
                    if (pattern.countryCodePattern.toRegex().matches(cleanMsisdn(msisdn))) {
                        return true
                    }
                }
            }
            false
        } else {
            false
        }
    }

    private fun ckeckMyOwnNumberWithPatterns(myMsisdn: String, msisdn: String): Boolean {
        var result = false
        val countryMsisdnPattern = (config.authorizedNumbersPatterns
            ?: arrayListOf(omnisConfiguration.countryMsisdnPatternMutable)).toList()

        if (countryMsisdnPattern.isNotEmpty()) {
            run loop@{
                for (pattern in countryMsisdnPattern) {
                    if (areNumbersMatching(myMsisdn, msisdn)) {
                        result = true
                        return@loop
                    }
                }
            }
        }

        return result
    }

    /**
     * Removes spaces only; dashes, dots and parentheses stay in the string.
     */
    private fun cleanMsisdn(msisdn: String) = msisdn.trim().replace(" ", "")

    private fun isNumberMatchingInGroup(
        group: Group,
        msisdn: String,
        region: String = UNKNOWN_COUNTRY
    ): Boolean {
        var result = false
        val groupSlots = group.slots
        if (groupSlots.isNotEmpty()) {
            run loop@{
                groupSlots.forEach { slot ->
                    if (areNumbersMatching(slot.slotLabel(), msisdn, region)) {
                        result = true
                        return@loop
                    }
                }
            }
        }
        return result
    }

    /**
     * Example with no country: "0033 6 12 34 56 78" becomes "+33612345678", parses without a
     * region and sets the region to FR, so "06 12 34 56 78" then parses as the same French number
     * and the result is true.
     */
    fun areNumbersMatching(
        msisdn1: String,
        msisdn2: String,
        country: String = UNKNOWN_COUNTRY
    ): Boolean {
        var secondPhoneNumber: Phonenumber.PhoneNumber? = null
        var firstPhoneNumber: Phonenumber.PhoneNumber? = null

        val phoneUtil = PhoneNumberUtil.getInstance()
        var myCountryCode = country

        try {
            firstPhoneNumber =
                phoneUtil.parse(checkInternationFormat(cleanMsisdn(msisdn1)), myCountryCode)

            try {
                // The first number's region is reused to parse the second, so a national second
                // number can still be read.
                if (myCountryCode == UNKNOWN_COUNTRY) {
                    myCountryCode = phoneUtil.getRegionCodeForNumber(firstPhoneNumber)
                }
            } catch (e: NumberParseException) {
            }
        } catch (e: NumberParseException) {
        }

        try {
            secondPhoneNumber =
                PhoneNumberUtil.getInstance().parse(checkInternationFormat(cleanMsisdn(msisdn2)), myCountryCode)
            // When the first number gave no region, the second number's region is used and the
            // first is parsed again with it, so a national first number can match an international
            // second one.
            if (myCountryCode == UNKNOWN_COUNTRY) {
                myCountryCode = phoneUtil.getRegionCodeForNumber(secondPhoneNumber)
                firstPhoneNumber =
                    PhoneNumberUtil.getInstance().parse(checkInternationFormat(cleanMsisdn(msisdn1)), myCountryCode)
            }
        } catch (_: NumberParseException) {
        }

        // Any result below EXACT_MATCH, such as NSN_MATCH, counts as different.
        return if (firstPhoneNumber != null && secondPhoneNumber != null) {
            PhoneNumberUtil.getInstance().isNumberMatch(firstPhoneNumber, secondPhoneNumber) == PhoneNumberUtil.MatchType.EXACT_MATCH
        } else {
            // If either side failed to parse, only the space-stripped strings are compared, so
            // "+33612345678" and "0612345678" are unequal here.
            cleanMsisdn(msisdn1) == cleanMsisdn(msisdn2)
        }
    }

    /**
     * A null or empty list gives false; each entry is compared without a country hint.
     */
    fun isNumberMatchingOneOf(msisdn: String, msisdnList: List<String>?): Boolean {
        msisdnList?.let {
            for (item in it) {
                if (areNumbersMatching(msisdn, item)) return true
            }
        }
        return false
    }

    /**
     * Phone number is considered already added if it's matching the label of a slot in the group
     */
    fun isPhoneAlreadyAdded(
        msisdn: String,
        group: Group
    ): Boolean {
        // The pattern-based check runs only when the flag is set; if it gives false, the
        // slot-label comparison without a region runs in every case.
        return (config.checkNumbersPattern && ckeckAlreadyAddedWithPatterns(
            group,
            msisdn
        )) || isNumberMatchingInGroup(group, msisdn)
    }

    fun isPhoneMatchingPattern(msisdn: String): Boolean {
        // Returns true whenever checkNumbersPattern is off; otherwise it returns the result of the
        // pattern match.
        return (config.checkNumbersPattern && ckeckMatchingWithPatterns(msisdn)) || !config.checkNumbersPattern
    }

    /**
     * A null plan number gives false.
     */
    fun isPhoneMyOwnNumber(msisdn: String, planMsisdn: String?): Boolean {
        planMsisdn?.let {
            return (config.checkNumbersPattern &&
                ckeckMyOwnNumberWithPatterns(planMsisdn, msisdn)) ||
                areNumbersMatching(planMsisdn, msisdn)
        }
        return false
    }

    companion object {
        private const val UNKNOWN_COUNTRY = ""
    }
}
