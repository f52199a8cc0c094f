/*
 * Checks that the authentication event logged during the app's start reaches two recorders. One is
 * a Robolectric shadow that replaces FirebaseAnalytics.logEvent and keeps each event in a list
 * held by its companion. The other is the Batch SDK's event store, a JSON array in the "batch_sdk"
 * shared preferences. Both are reduced to pairs of event name and authentication type, so the same
 * expected pair can be looked up in each.
 */
package com.orange.omnis.library.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import org.json.JSONArray
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Analytics: an event the app logs during a job reaches both loggers of the aggregated logger, Batch and Firebase. */
@RunWith(AppTestRunner::class)
class AnalyticsTest {

    /** Firebase Analytics' entry point as the app calls it; its events are kept here. */
    @Implements(FirebaseAnalytics::class, isInAndroidSdk = false)
    class RecordingFirebaseAnalytics {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            // Only the authentication_type parameter is kept, and an event without params or
            // without that key records null as its second value.
            logged += name to params?.getString("authentication_type")
        }

        companion object {
            /**
             * The list is held in the companion so the test can read it without the shadow
             * instance. Nothing here clears it, so it holds every event recorded since the class
             * was loaded.
             */
            val logged = mutableListOf<Pair<String, String?>>()
        }
    }

    /** The events the Batch SDK stand-in recorded on the device: name and authentication type. */
    private fun batchEvents(): List<Pair<String, String?>> {
        val store = RuntimeEnvironment.getApplication().getSharedPreferences("batch_sdk", Context.MODE_PRIVATE)
        // A missing "events" key reads as an empty array, which gives an empty list rather than an
        // error.
        val events = JSONArray(store.getString("events", "[]"))
        // An event without attributes gives a null type. optString turns a missing key inside the
        // attributes into an empty string, not null.
        return (0 until events.length()).map { events.getJSONObject(it) }
            .map { it.getString("name") to it.optJSONObject("attributes")?.optString("authentication_type") }
    }

    @Test
    @Config(shadows = [RecordingFirebaseAnalytics::class])
    fun theLoginAtTheAppsStartReachesBatchAndFirebase() {
        UserSteps.startApp()
        // the event's details as the app logs them, lowercased on the way
        val success = "authentication_success" to "implicit"
        // Pair equality compares both the name and the type, so the same event logged with another
        // authentication type doesn't match.
        assertTrue(batchEvents().toString(), success in batchEvents())
        assertTrue(RecordingFirebaseAnalytics.logged.toString(), success in RecordingFirebaseAnalytics.logged)
    }
}
