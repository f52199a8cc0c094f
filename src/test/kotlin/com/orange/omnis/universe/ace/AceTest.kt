package com.orange.omnis.universe.ace

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.universe.ace.ui.R
import com.orange.omnis.universe.ace.ui.detail.AceCatalogPageActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** J30: the services catalogue of the backend (in the app's first language, Romanian), as a dashboard sheet and as its page from the deep link menu/ace_services. */
@RunWith(AppTestRunner::class)
class AceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theServicesCatalogueIsADashboardSheetAndOpensFromItsDeepLink() {
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        UserSteps.waitFor(10_000) { "Servicii" in UserSteps.texts(main.window.decorView) }
        assertTrue(UserSteps.texts(main.window.decorView).toString(), "Servicii" in UserSteps.texts(main.window.decorView))

        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("myapp://menu/ace_services"))).setup()
        val activity = Robolectric.buildActivity(AceCatalogPageActivity::class.java, nextPage()).setup().get()
        UserSteps.waitFor(10_000) { UserSteps.texts(activity.window.decorView).containsAll(listOf("Muzica", "TV")) }
        assertTrue(UserSteps.texts(activity.window.decorView).toString(), UserSteps.texts(activity.window.decorView).containsAll(listOf("Muzica", "TV")))

        // the TV category holds one article: its page shows the article's description, which a list page does not
        assertFalse(description(activity).isShown)
        UserSteps.tap(activity.window.decorView, "TV")
        val article = Robolectric.buildActivity(AceCatalogPageActivity::class.java, nextPage()).setup().get()
        UserSteps.waitFor(10_000) { shadowOf(description(article)).lastLoadData != null }
        assertTrue(description(article).isShown && shadowOf(description(article)).lastLoadData.data.contains("TV pe telefonul tau"))
    }

    private fun description(page: Activity): WebView = page.findViewById(R.id.wv_description)

    /** The catalogue page that the app started next. */
    private fun nextPage(): Intent? {
        var page: Intent? = null
        UserSteps.waitFor(10_000) {
            var next = shadowOf(app).nextStartedActivity
            while (next != null && page == null) {
                if (next.component?.className == AceCatalogPageActivity::class.java.name) page = next
                next = shadowOf(app).nextStartedActivity
            }
            page != null
        }
        return page
    }
}
