package com.orange.omnis.main.ui.deeplinks

import android.content.Intent
import android.net.Uri
import com.orange.myorange.AppTestRunner
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.ui.navigation.UrlWebViewActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** Job J43: a weblink deep link opens the app's web view screen. */
@RunWith(AppTestRunner::class)
class WebLinkTest {

    private fun idle() = repeat(10) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }

    @Test
    fun aWebLinkOpensTheWebViewScreen() {
        ShadowChoreographer.setPaused(true)
        val page = System.getProperty("backend.url") + "login"
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("myapp://weblink_$page"))).setup()
        idle()
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.first { !UserSteps.isStartUpScreen(it) }
        assertEquals(UrlWebViewActivity::class.java.name, started.component!!.className)
    }
}
