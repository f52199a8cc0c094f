/*
 * Waits for the downloaded wording to replace the built-in strings, then opens WordingInfoActivity
 * and checks the version, generation date and download URL it shows.
 */
package com.orange.omnis.powo.ui

import android.widget.TextView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.powo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job J40: the wording downloaded at the app's start overrides the strings the app shows. */
@RunWith(AppTestRunner::class)
class WordingTest {

    @Test
    fun theDownloadedWordingReplacesTheBuiltInOne() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // Polls up to 50 times, each round with 100 ms of looper time and 100 ms of sleep, so at
        // most about 10 s. The loop stops once Wording_Version no longer reads 1.0. If that never
        // happens, the loop just ends and the assertions below fail.
        for (i in 0 until 50) {
            if (app.getString(R.string.Wording_Version) != "1.0") break
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
        val activity = Robolectric.buildActivity(WordingInfoActivity::class.java, WordingInfoActivity.buildIntent(app, true)).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals("Version 2.3", activity.findViewById<TextView>(R.id.tv_wording_version_number).text.toString())
        assertEquals("Generated on 2026-12-07", activity.findViewById<TextView>(R.id.tv_wording_version_date).text.toString())
        // endsWith checks only the path of the URL, so whatever host the app was configured with
        // is not part of the check.
        assertTrue(activity.findViewById<TextView>(R.id.tv_wording_url_value).text.endsWith("/wording-dist/Delivery_OMD/XX/Android/last/Configuration.zip"))
    }
}
