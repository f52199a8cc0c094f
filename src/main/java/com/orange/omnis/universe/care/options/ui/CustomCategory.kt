/*
 * Describes a category that opens a web URL, optionally with the subscriber's MSISDN appended as a
 * query parameter. Equality and hashing compare every constructor value, but the analytics tag
 * only by its name, so two categories with equal fields behave alike in sets and list diffs.
 * getUrl adds the MSISDN parameter only when the category asks for it and has both a number and a
 * prefix.
 */
package com.orange.omnis.universe.care.options.ui

import android.net.Uri
import androidx.annotation.StringRes
import com.orange.omnis.library.analytics.AnalyticsTag

class CustomCategory(
        @StringRes val categoryTitleRes: Int,
        private val urlToOpen: String,
        private val msisdn: String? = null,
        private val msisdnParameterName: String? = null,
        private val isMsisdnRequired: Boolean = false,
        private val msisdnPrefix: String? = null,
        val analyticsTag: AnalyticsTag? = null
): GenericCategory {

    override fun equals(other: Any?): Boolean {
        // Objects of any other type are never equal. Tags are matched on name, so two distinct tag
        // objects with the same name still count as equal.
        return (other as? CustomCategory)?.let {
            categoryTitleRes == it.categoryTitleRes &&
                    urlToOpen == it.urlToOpen &&
                    msisdn == it.msisdn &&
                    msisdnParameterName == it.msisdnParameterName &&
                    isMsisdnRequired == it.isMsisdnRequired &&
                    msisdnPrefix == it.msisdnPrefix &&
                    analyticsTag?.name == it.analyticsTag?.name
        } ?: false
    }

    /**
     * Hashes the same fields as equals: null counts as 0 and the tag counts only by its name.
     * Equal categories therefore always hash alike.
     */
    override fun hashCode(): Int {
        var result = categoryTitleRes
        result = 31 * result + urlToOpen.hashCode()
        result = 31 * result + (msisdn?.hashCode() ?: 0)
        result = 31 * result + (msisdnParameterName?.hashCode() ?: 0)
        result = 31 * result + isMsisdnRequired.hashCode()
        result = 31 * result + (msisdnPrefix?.hashCode() ?: 0)
        result = 31 * result + (analyticsTag?.name?.hashCode() ?: 0)
        return result
    }

    /**
     * Generate the URL to be launched for this category, including the necessary query parameters:
     * the MSISDN.
     * @return a String representing the URL to launch.
     */
    fun getUrl(): String =
            with(Uri.parse(urlToOpen).buildUpon()) {
                // All three conditions must hold. Otherwise the URL is returned unchanged, only
                // re-serialised by Uri.
                if (isMsisdnRequired
                        && !msisdn.isNullOrBlank()
                        && msisdnPrefix != null) {
                    // The first character of the number is replaced by the prefix: msisdn "0123"
                    // with prefix "P" gives the value "P123".
                    appendQueryParameter(msisdnParameterName, "$msisdnPrefix${msisdn.substring(1)}")
                }
                build()
            }.toString()
}
