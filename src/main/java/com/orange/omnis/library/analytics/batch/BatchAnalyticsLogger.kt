/*
 * Sends analytics events, user identity and profile attributes to the Batch SDK, and switches the
 * SDK between opt-in and opt-out as the active flag changes. init must run first: it stores the
 * context and finds the main activity that activateService needs, then applies the default state
 * and turns off device brand, model and GeoIP collection. Events and errors go through the same
 * trackEvent path with trimmed, non-blank details. Each attribute change is saved at once through
 * a single shared profile editor.
 */
package com.orange.omnis.library.analytics.batch

import android.content.Context
import com.batch.android.Batch
import com.batch.android.BatchDataCollectionConfig
import com.batch.android.BatchEventAttributes
import com.batch.android.BatchProfileAttributeEditor
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.ui.BaseActivity
import timber.log.Timber
import java.math.BigDecimal
import java.util.Date
import java.util.Locale

class BatchAnalyticsLogger(private val isActiveByDefault: Boolean = false) : AnalyticsLogger() {
    private lateinit var context: Context
    private var activity: MainActivity? = null

    private val editor: BatchProfileAttributeEditor = Batch.Profile.editor()
    private var isActive = isActiveByDefault

    override fun init(context: Context, locale: Locale) {
        this.context = context
        // Takes the first tracked MainActivity, or null if none is open; later setActive calls
        // reuse this value.
        this.activity = BaseActivity.activities.find { it is MainActivity } as? MainActivity
        activateService(isActiveByDefault, activity)
        Batch.updateAutomaticDataCollection { config: BatchDataCollectionConfig ->
            config.setDeviceBrandEnabled(false)
            config.setDeviceModelEnabled(false)
            config.setGeoIPEnabled(false)
        }
    }

    override fun logEvent(name: String, details: Map<String, String?>) {
        if (details.isEmpty()) {
            Batch.Profile.trackEvent(name)
        } else {
            val sendDetails = BatchEventAttributes()

            // Values are trimmed and dropped when null or blank, so {a=" x ", b="  "} sends only
            // a=x; if every value is dropped the event still goes out with empty attributes.
            for ((key, value) in details) {
                if (value != null) {
                    val stringValue: String = value.trim()

                    if (stringValue != null && stringValue.isNotEmpty()) {
                        sendDetails.put(key, stringValue)
                    }
                }
            }
            Batch.Profile.trackEvent(name, sendDetails)
        }
    }

    /**
     * Errors are tracked as ordinary Batch events, the same way as in logEvent.
     */
    override fun logError(name: String, details: Map<String, String?>) {
        if (details.isEmpty()) {
            Batch.Profile.trackEvent(name)
        } else {
            val sendDetails = BatchEventAttributes()

            for ((key, value) in details) {
                if (value != null) {
                    val stringValue: String = value.trim()

                    if (stringValue != null && stringValue.isNotEmpty()) {
                        sendDetails.put(key, stringValue)
                    }
                }
            }
            Batch.Profile.trackEvent(name, sendDetails)
        }
    }

    override fun setUserIdentifier(uid: String?) {
        // A null uid is passed through to identify, while an empty string is ignored.
        if (uid == null || uid.isNotEmpty()) {
            Batch.Profile.identify(uid)
        }
    }

    override fun setUserAttribute(key: String, value: Any) {
        when (value) {
            is Int, is Long, is BigDecimal -> editor.setAttribute(key, (value as Number).toLong())
            is Float, is Double -> editor.setAttribute(key, (value as Number).toDouble())
            is Date -> editor.setAttribute(key, value)
            is Boolean -> editor.setAttribute(key, value)
            else -> editor.setAttribute(key, value.toString())
        }
        editor.save()
    }

    override fun deleteUserAttribute(key: String) {
        editor.removeAttribute(key).save()
    }

    override fun isActive(): Boolean = isActive

    override fun setActive(value: Boolean) {
        this.isActive = value
        activateService(value, activity)
    }

    private fun activateService(value: Boolean, activity: BaseActivity?) {
        if (value == true) {
            Batch.optIn(context)
            // Batch.onStart gets the activity found during init, which may be null.
            Batch.onStart(activity)
            Timber.tag(TAG).d("BatchAnalyticsLogger: user opted in")
        } else {
            Batch.optOut(context)
            Timber.tag(TAG).d("BatchAnalyticsLogger: user opted out")
        }
    }

    companion object {
        private const val TAG = "BatchAnalyticsLogger"
    }
}
