package com.orange.omnis.library.changemyplan.ui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.orange.myorange.AppTestRunner
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.orange.omnis.universe.DashboardUniversesMonitor
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job J8: the link menu/changeOffer opens the plans the line may move to, as the backend stand-in offers them. */
@RunWith(AppTestRunner::class)
class ChangeMyPlanTest {

    @Test
    fun listsTheEligiblePlans() {
        ShadowChoreographer.setPaused(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("myapp://menu/changeOffer"))
        Robolectric.buildActivity(MainActivity::class.java).setup().use { main ->
            idle()
            // The dashboard's plans are not loaded by the start alone: reload them as MainActivity does when the network comes back.
            (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<DashboardUniversesMonitor>().reloadSheets()
            idle()
            shadowOf(main.get()).clearNextStartedActivities()
            val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link.setClass(main.get(), DeepLinkActivity::class.java)).setup()
            idle()
            val intent = shadowOf(deepLink.get()).nextStartedActivity
            assertEquals(ChangeMyPlanPlansActivity::class.java.name, intent.component?.className)
            Robolectric.buildActivity(ChangeMyPlanPlansActivity::class.java, intent).setup().use { plans ->
                idle()
                val names = ViewModelProvider(plans.get())[ChangeMyPlanPlansViewModel::class.java].subscribablePlans.value.orEmpty().map { it.name }
                assertTrue(names.toString(), names.isNotEmpty())
            }
        }
    }

    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
}
