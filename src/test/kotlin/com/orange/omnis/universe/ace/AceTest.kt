package com.orange.omnis.universe.ace

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.universe.ace.ui.detail.AceCatalogPageActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** J30: the services catalogue of the backend (in the app's first language, Romanian), as a dashboard sheet and as its page from the deep link menu/ace_services. */
@RunWith(AppTestRunner::class)
class AceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    @Test
    fun theServicesCatalogueIsADashboardSheetAndOpensFromItsDeepLink() {
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle { "Servicii" in texts(main.window.decorView) }
        assertTrue(texts(main.window.decorView).toString(), "Servicii" in texts(main.window.decorView))

        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("myapp://menu/ace_services"))).setup()
        var page: Intent? = null
        idle {
            var next = shadowOf(app).nextStartedActivity
            while (next != null && page == null) {
                if (next.component?.className == AceCatalogPageActivity::class.java.name) page = next
                next = shadowOf(app).nextStartedActivity
            }
            page != null
        }
        val activity = Robolectric.buildActivity(AceCatalogPageActivity::class.java, page).setup().get()
        idle { texts(activity.window.decorView).containsAll(listOf("Muzica", "TV")) }
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).containsAll(listOf("Muzica", "TV")))
    }
}
