/*
 * Defines the logging proxy that tags pass through. The concrete methods check a tag's isEnabled
 * flag and then hand its name and details to the abstract string-based overloads that a subclass
 * implements. Events are lowercased before they are forwarded, while errors are forwarded
 * unchanged. The language helper writes through setUserAttribute.
 */
package com.orange.omnis.library.analytics

import android.content.Context
import timber.log.Timber
import java.io.Serializable
import java.util.Locale

/**
 * Proxy used for custom logging
 */
abstract class AnalyticsLogger : Serializable {

    abstract fun init(context: Context, locale: Locale)

    fun logError(errorTag: AnalyticsTag) {
        if (errorTag.isEnabled) {
            logError(errorTag.name, errorTag.details)
        }
    }

    fun logEvent(eventTag: AnalyticsTag) {
        if (eventTag.isEnabled) {
            val name = eventTag.name.lowercase()
            // Only the values are lowercased: keys stay as given and null values stay null. For
            // example, "universe" to "TELCO" becomes "universe" to "telco".
            val details = eventTag.details.mapValues { (_, v) ->
                v?.lowercase()
            }
            Timber.d("logEvent($name, $details)")
            logEvent(name, details)
        }
    }

    abstract fun logError(name: String, details: Map<String, String?>)

    abstract fun logEvent(name: String, details: Map<String, String?>)

    abstract fun setUserIdentifier(identifier: String?)

    abstract fun setUserAttribute(key: String, value: Any)

    abstract fun deleteUserAttribute(key: String)

    abstract fun isActive(): Boolean

    abstract fun setActive(active: Boolean)

    /**
     * Send locale information to analytics tracker.
     */
    fun setUserInfoLanguage(locale: Locale) {
        setUserAttribute(AnalyticsUserAttribute.LANGUAGE.key, locale.language)
    }
}
