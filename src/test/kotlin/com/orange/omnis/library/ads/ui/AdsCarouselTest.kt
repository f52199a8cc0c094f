package com.orange.omnis.library.ads.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.universe.DashboardUniversesMonitor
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

/** Job J31: the dashboard's ads carousel shows the ads of the Realtime Database stand-in. */
@RunWith(AppTestRunner::class)
class AdsCarouselTest {

    @Test
    fun theDashboardShowsTheAd() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { main ->
            idle()
            // The dashboard's plans are not loaded by the start alone: reload them as MainActivity does when the network comes back.
            (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<DashboardUniversesMonitor>().reloadSheets()
            idle()
            val texts = texts(main.get().window.decorView)
            assertTrue(texts.toString(), texts.contains("Date duble in weekend"))
        }
    }

    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
