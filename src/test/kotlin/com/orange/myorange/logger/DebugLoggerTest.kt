/*
 * Drives DebugLoggerActivity's send button under AppTestRunner and checks both outcomes: with
 * logs, a chooser wrapping an ACTION_SEND whose stream is a zip from the file-logger provider;
 * without the log folder, a toast and no chooser. clickSend holds the shared set-up, pausing
 * frames and advancing the looper around the click.
 */
package com.orange.myorange.logger

import android.content.Intent
import android.net.Uri
import android.widget.Button
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream

/** Job J44: the debug logger screen zips the log files and hands them to a share intent. */
@RunWith(AppTestRunner::class)
class DebugLoggerTest {

    private fun clickSend(): DebugLoggerActivity {
        // Paused frames keep endless animations from blocking the looper, as in AppLauncher.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(DebugLoggerActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        activity.findViewById<Button>(android.R.id.button1).performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return activity
    }

    // the app plants its file logger at its start: what it logs from then on is sent
    @Test
    fun sendsTheLogsAsAZip() {
        // The last assertion expects the launch event logged after startApp.
        UserSteps.startApp()
        val activity = clickSend()
        // Started activities are drained until the chooser, skipping any other intents started on
        // the way; first throws if none is a chooser.
        val chooser = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.orange.myorange.filelogger.provider", uri.authority)
        val zip = ZipInputStream(RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri))
        // Only the first entry of the zip is checked, and it must be a .log file.
        val entry = zip.nextEntry!!
        assertTrue(entry.name.endsWith(".log"))
        val logs = zip.readBytes().toString(Charsets.UTF_8)
        assertTrue(logs, logs.contains("logEvent(launch_app"))
    }

    @Test
    fun withoutLogsSaysSoAndSendsNothing() {
        // The runner has already started the Application, so its log folder is removed here,
        // before the click, to give the empty case.
        java.io.File(RuntimeEnvironment.getApplication().externalCacheDir, "OmnisLogging").deleteRecursively()
        val activity = clickSend()
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.action == Intent.ACTION_CHOOSER })
        assertEquals("The log cache is not available.", ShadowToast.getTextOfLatestToast())
    }
}
