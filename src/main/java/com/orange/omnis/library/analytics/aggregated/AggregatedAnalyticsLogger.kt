/*
 * Passes every logging and user-profile call on to a fixed list of wrapped loggers, in the order
 * given to the constructor. Event and error logging only happen when the combined active state is
 * on, while user identifier and attribute calls are passed on whatever that state is.
 */
package com.orange.omnis.library.analytics.aggregated

import android.content.Context
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsTag
import timber.log.Timber
import java.util.Locale

class AggregatedAnalyticsLogger(private vararg val loggers: AnalyticsLogger) : AnalyticsLogger() {

    override fun init(context: Context, locale: Locale) {
        loggers.forEach { logger ->
            logger.init(context, locale)
        }
    }

    override fun logEvent(name: String, details: Map<String, String?>) {
        if (isActive()) {
            loggers.forEach { logger ->
                logger.logEvent(
                    object : AnalyticsTag(name, details, isEnabled = true) {}
                )
            }
        }
    }

    override fun logError(name: String, details: Map<String, String?>) {
        if (isActive()) {
            loggers.forEach { logger ->
                logger.logError(
                    object : AnalyticsTag(name, details, isEnabled = true) {}
                )
            }
        }
    }

    override fun setUserIdentifier(uid: String?) {
        // Passed on even when the aggregate is inactive.
        loggers.forEach { logger ->
            logger.setUserIdentifier(uid)
        }
    }

    override fun setUserAttribute(key: String, value: Any) {
        loggers.forEach { logger ->
            logger.setUserAttribute(key, value)
        }
    }

    override fun deleteUserAttribute(key: String) {
        loggers.forEach { logger ->
            logger.deleteUserAttribute(key)
        }
    }

    /**
     * With no wrapped loggers this is vacuously true.
     */
    override fun isActive() = readActiveState()

    override fun setActive(value: Boolean) {
        setActiveState(value)
    }

    // Active only when every wrapped logger is active
    private fun readActiveState() = loggers.all { logger -> logger.isActive() }

    private fun setActiveState(active: Boolean) {
        loggers.forEach { logger ->
            logger.setActive(active)
            // Reads the state back after setting it, so the log shows what each logger actually
            // reports.
            Timber.tag(TAG).d("${logger.javaClass.simpleName} is active: ${logger.isActive()}")
        }
    }

    companion object {
        const val TAG = "AGGREGATED_ANALYTICS_LOGGER"
    }
}
