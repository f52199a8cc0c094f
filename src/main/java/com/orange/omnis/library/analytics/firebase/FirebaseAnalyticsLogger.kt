/*
 * Sends app analytics to Firebase Analytics: both events and errors go through one logEvent path,
 * which packs the name, a derived category, a content type and the caller's details into a Bundle.
 * init must run first because it assigns the lateinit Firebase instance that every later call
 * uses; any call before it throws. init then applies the constructor's default consent and the
 * locale. setActive changes the local flag, Firebase collection and Firebase consent together, so
 * the three stay in step.
 */
package com.orange.omnis.library.analytics.firebase

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.orange.omnis.library.analytics.AnalyticsLogger
import java.util.Locale
import timber.log.Timber

class FirebaseAnalyticsLogger(
    private val isActiveByDefault: Boolean = false
) : AnalyticsLogger() {

    private var isActive = isActiveByDefault

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun init(context: Context, locale: Locale) {
        Timber.tag(FIREBASE_TAG).d("Initializing Firebase analytics logger")
        firebaseAnalytics = Firebase.analytics
        // Applies the constructor default, not the current flag, so consent is set before any
        // event can be logged.
        setConsent(isActiveByDefault)
        setUserInfoLanguage(locale)
    }

    override fun isActive(): Boolean = isActive

    /**
     * Switching collection without consent, or consent without collection, would leave Firebase in
     * a mixed state, so both change here.
     */
    override fun setActive(value: Boolean) {
        Timber.tag(FIREBASE_TAG).d("Setting active status to: $value")
        isActive = value
        firebaseAnalytics.setAnalyticsCollectionEnabled(value)
        setConsent(value)
    }

    override fun logEvent(name: String, details: Map<String, String?>) {
        logEvent(VIEW_EVENT, name, details)
    }

    override fun logError(name: String, details: Map<String, String?>) {
        logEvent(ERROR_EVENT, name, details)
    }

    /**
     * The fixed keys are written before the details, so a details entry named item_id,
     * item_category or content_type replaces them. Example: name uni_5g_bills with no details
     * gives item_id uni_5g_bills, item_category uni and content_type viewEvent.
     */
    fun logEvent(type: String, name: String, details: Map<String, String?>) {
        val bundle = android.os.Bundle()
        bundle.putString("item_id", name)
        bundle.putString("item_category", getCategory(name))
        bundle.putString("content_type", type)
        details.forEach {
            bundle.putString(it.key, it.value)
        }
        firebaseAnalytics.logEvent(name, bundle)
    }

    // The category is the part of the event name before the first underscore
    private fun getCategory(event: String): String {
        val list = event.split("_")
        return if (list.isNotEmpty()) {
            list[0]
        } else {
            NUMBER_CATEGORY
        }
    }

    override fun setUserIdentifier(id: String?) {
    }

    override fun setUserAttribute(key: String, value: Any) {
        firebaseAnalytics.setUserProperty(key, value.toString())
    }

    override fun deleteUserAttribute(key: String) {
    }

    private fun setConsent(value: Boolean) {
        Timber.tag(FIREBASE_TAG).d("Set Firebase consent state to: $value")
        val status = if (value)
            FirebaseAnalytics.ConsentStatus.GRANTED
        else
            FirebaseAnalytics.ConsentStatus.DENIED
        // Every consent type gets the same status, so consent is either all granted or all denied.
        val consentMap = FirebaseAnalytics.ConsentType.entries.associateWith { status }
        firebaseAnalytics.setConsent(consentMap)
    }

    companion object {
        private const val FIREBASE_TAG: String = "FirebaseAnalyticsLogger"
        private const val VIEW_EVENT = "viewEvent"
        private const val ERROR_EVENT = "errorEvent"
        private const val NUMBER_CATEGORY = "nr"
    }
}
