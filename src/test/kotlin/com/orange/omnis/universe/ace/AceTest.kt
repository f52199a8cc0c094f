package com.orange.omnis.universe.ace

import android.content.Intent
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.universe.ace.ui.detail.AceCatalogPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J30: the services catalogue of the backend (in the app's first language, Romanian), as a dashboard sheet and as its
 * page from the deep link menu/ace_services, whose web items open their addresses.
 */
@RunWith(AppTestRunner::class)
class AceTest {

    @Test
    fun theServicesCatalogueIsADashboardSheetAndItsPagesWebItemOpensItsAddress() {
        val main = UserSteps.startApp()
        assertTrue(UserSteps.texts(main).toString(), UserSteps.waitForText(main, "Servicii"))

        val page = UserSteps.open("myapp://menu/ace_services")
        assertTrue(page is AceCatalogPageActivity)
        assertTrue(UserSteps.texts(page).toString(), UserSteps.waitFor { UserSteps.texts(page).containsAll(listOf("Muzica", "TV", "Radio")) })
        UserSteps.tap(page.window.decorView, "Radio")
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://services.example/radio", web.dataString)
    }
}
