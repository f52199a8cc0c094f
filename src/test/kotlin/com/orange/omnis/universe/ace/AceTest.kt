/*
 * Checks the services catalogue twice: once as a dashboard sheet, by waiting for its title, and
 * once on the page the menu link opens. On that page the test taps items by label. It then checks
 * the view intent the web item starts, and the article page the TV category opens.
 */
package com.orange.omnis.universe.ace

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.universe.ace.ui.R
import com.orange.omnis.universe.ace.ui.detail.AceCatalogPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J30: the services catalogue of the backend (in the app's first language, Romanian), as a dashboard sheet and as its
 * page from the deep link menu/ace_services, whose web items open their addresses and whose articles show their description.
 */
@RunWith(AppTestRunner::class)
class AceTest {

    @Test
    fun theServicesCatalogueIsADashboardSheetAndItsPagesWebItemOpensItsAddress() {
        val main = UserSteps.startApp()
        // The sheet counts as present once its Romanian title shows on the main screen.
        assertTrue(UserSteps.texts(main).toString(), UserSteps.waitForText(main, "Servicii"))

        val page = UserSteps.open("myapp://menu/ace_services")
        assertTrue(page is AceCatalogPageActivity)
        assertTrue(UserSteps.texts(page).toString(), UserSteps.waitFor { UserSteps.texts(page).containsAll(listOf("Muzica", "TV", "Radio")) })
        UserSteps.tap(page.window.decorView, "Radio")
        // The web item's view intent goes onto the application's queue of started activities.
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://services.example/radio", web.dataString)

        // the TV category holds one article: its page shows the article's description, which a list page does not
        assertFalse(description(page).isShown)
        UserSteps.tap(page.window.decorView, "TV")
        val article = UserSteps.next()
        // The shadow WebView records the last loadData call, so the test polls until the article's
        // description has been loaded.
        UserSteps.waitFor(10_000) { shadowOf(description(article)).lastLoadData != null }
        assertTrue(description(article).isShown && shadowOf(description(article)).lastLoadData.data.contains("TV pe telefonul tau"))
    }

    /**
     * The list page and the article page share this view id; only the article page shows it.
     */
    private fun description(page: Activity): WebView = page.findViewById(R.id.wv_description)
}
