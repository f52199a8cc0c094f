/*
 * Opens the running app's shop tab through a deep link and checks the shop's composed content,
 * then that tapping a category starts its link. The main activity is started first, so the
 * deep-link activity built afterwards has a running app to route into. The assertions then read
 * the bottom navigation of the main window and the compose tree of the shop's view. The final step
 * checks the intent recorded after a tap on one category.
 */
package com.orange.omnis.feature.e_shop_ui

import android.content.Intent
import android.net.Uri
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.main.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J29: the link menu/eShopBottomMenu brings the running app to its e-shop tab, which shows the Realtime Database's /e_shop. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h800dp") // a screen high enough for the whole shop: the list composes the rows it shows
class EShopTabTest {
    @Test
    fun theShopLinkShowsTheShopTab() {
        val main = UserSteps.startApp()
        val app = RuntimeEnvironment.getApplication()
        // setClass pins the VIEW intent to the deep-link activity, so the controller builds that
        // activity while the intent still carries the link as its data.
        Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("myapp://menu/eShopBottomMenu")).setClass(app, DeepLinkActivity::class.java)).setup()
        val tabs = UserSteps.find(main.window.decorView, BottomNavigationView::class.java)!!
        // waitFor repeats its check until it passes or gives up, so the tab switch may happen
        // after the deep-link activity finishes its setup.
        assertTrue(UserSteps.waitFor { tabs.selectedItemId == R.id.navigation_shop })
        val shop = eShop.content.requireView()
        // The last category label is waited for before the texts are read once. The wait's result
        // is part of the assertion, so a timeout fails and lists the texts found.
        val shown = UserSteps.waitFor { UserSteps.composeTexts(shop).contains("Change my plan") }
        val texts = UserSteps.composeTexts(shop)
        assertTrue(texts.toString(), shown && texts.containsAll(listOf("Our shop", "Plans", "Options")))

        assertTrue(UserSteps.tapCompose(shop, "Options"))
        // A started activity is recorded on the main activity's shadow or, if it was started from
        // the application context, on the application's shadow, so both are checked.
        val next = shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals("menu/options", next.data!!.schemeSpecificPart.removePrefix("//"))
    }
}
