package com.orange.omnis.library.versioning.ui

import android.content.Intent
import android.view.View
import com.orange.myorange.AppTestRunner
import com.orange.omnis.library.versioning.ui.contract.VersioningUiContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job J36: the backend stand-in knows a newer version than the app's 1.0, so the check suggests an update the user may skip. */
@RunWith(AppTestRunner::class)
class VersioningTest {

    @Test
    fun aNewerVersionIsSuggested() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = null
        (app as KodeinAware).kodein.direct.instance<VersioningUiContract>().getIntent(app) { intent = it }
        idle()
        assertEquals(VersioningActivity::class.java.name, intent?.component?.className)
        Robolectric.buildActivity(VersioningActivity::class.java, intent).setup().use { activity ->
            idle()
            activity.get().findViewById<View>(R.id.bt_continue).performClick()
            assertTrue(activity.get().isFinishing)
        }
    }

    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
}
