/*
 * Points the Realtime Database client at localhost:1, where no database listens, then starts the
 * app and switches the bottom bar to the shop tab. It then waits for the error text in the tab's
 * Compose content. The earlier emulator host is set back in finally, so later classes reach the
 * database again.
 */
package com.orange.omnis.feature.e_shop_ui

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.main.ui.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J29 without its document: the Shop tab shows its error when the Realtime Database can't be reached. A class of its
 * own: the tab's fragment, kept in a global item, keeps the view model of the JVM's first start.
 */
@RunWith(AppTestRunner::class)
class EShopTabErrorTest {
    @Test
    fun theShopTabShowsItsErrorWithoutItsDocument() {
        val database = System.getProperty("firebase.database.emulator.host")
        System.setProperty("firebase.database.emulator.host", "localhost:1")
        try {
            val main = UserSteps.startApp()
            // Setting selectedItemId selects the tab as a tap would, through the bar's own
            // selection handling.
            UserSteps.find(main.window.decorView, BottomNavigationView::class.java)!!.selectedItemId = R.id.navigation_shop
            val shop = eShop.content.requireView()
            // The shop content is Compose, so its text is read from semantics rather than
            // TextViews and polled until it appears.
            assertTrue(UserSteps.composeTexts(shop).toString(), UserSteps.waitFor { UserSteps.composeTexts(shop).contains("Something went wrong.") })
        } finally {
            System.setProperty("firebase.database.emulator.host", database)
        }
    }
}
