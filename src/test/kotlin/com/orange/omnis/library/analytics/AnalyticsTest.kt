package com.orange.omnis.library.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import org.json.JSONArray
import org.junit.Assert.assertEquals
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
            logged += name to params?.getString("item_id")
        }

        companion object {
            val logged = mutableListOf<Pair<String, String?>>()
        }
    }

    /** The events the Batch SDK stand-in recorded on the device, by name. */
    private fun batchEvents(): List<String> {
        val store = RuntimeEnvironment.getApplication().getSharedPreferences("batch_sdk", Context.MODE_PRIVATE)
        val events = JSONArray(store.getString("events", "[]"))
        return (0 until events.length()).map { events.getJSONObject(it).getString("name") }
    }

    @Test
    @Config(shadows = [RecordingFirebaseAnalytics::class])
    fun theLoginAtTheAppsStartReachesBatchAndFirebase() {
        UserSteps.startApp()
        assertTrue(batchEvents().toString(), batchEvents().contains("authentication_success"))
        assertTrue(RecordingFirebaseAnalytics.logged.toString(), ("authentication_success" to "authentication_success") in RecordingFirebaseAnalytics.logged)
    }
}
