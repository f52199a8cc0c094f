/*
 * Drives the Batch diagnostics screen under Robolectric and compares what it shows with the Batch
 * SDK's own installation ID. start() builds BatchInfoActivity from its own intent builder and runs
 * the main looper once before any view is read. One test taps the copy icon and reads the system
 * clipboard. The other opts the SDK out before start(), so the screen is built against an
 * opted-out SDK and must show the no-ID text and hide the copy icon.
 */
package com.orange.omnis.library.notifications.batch.menu

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.batch.android.Batch
import com.orange.myorange.AppTestRunner
import com.orange.omnis.library.notifications.batch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job J39: the Batch diagnostics screen shows the installation ID and copies it. */
@RunWith(AppTestRunner::class)
class BatchInfoTest {

    private fun start(): BatchInfoActivity {
        // Pausing the choreographer stops frame callbacks from running on their own, so only the
        // explicit looper idle below moves the UI forward.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BatchInfoActivity::class.java, BatchInfoActivity.buildIntent(app, true)).setup().get()
        // One 100 ms idle of the main looper lets work posted during setup, such as filling the ID
        // label, run before the test reads the views.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return activity
    }

    @Test
    fun showsAndCopiesTheInstallationId() {
        val activity = start()
        // The expected value is read from the SDK in the same run, so the test holds for whatever
        // ID this installation was given.
        val id = Batch.User.getInstallationID()
        assertNotNull(id)
        assertEquals(id, activity.findViewById<TextView>(R.id.tv_installation_id).text.toString())
        activity.findViewById<View>(R.id.iw_copy_to_clipboard).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // primaryClip is null until something is copied, so the !! fails the test if the click put
        // nothing on the clipboard.
        assertEquals(id, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun anOptedOutSdkHasNoIdToCopy() {
        // The opt-out comes before start(), so the activity is created after the SDK has already
        // lost its ID.
        Batch.optOut(RuntimeEnvironment.getApplication())
        val activity = start()
        assertEquals("No installation ID", activity.findViewById<TextView>(R.id.tv_installation_id).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iw_copy_to_clipboard).visibility)
    }
}
