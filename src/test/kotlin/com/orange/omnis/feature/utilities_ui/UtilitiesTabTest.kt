/*
 * Shows the utilities tab and checks its categories in the compose tree. A grid item's link is
 * followed to the PUK screen, and a native row is opened as an article in the detail activity. The
 * tab is selected by id on the main window's bottom navigation. Each tap's intent is read from
 * whichever shadow recorded it, then followed or built by hand, because Robolectric does not start
 * activities itself.
 */
package com.orange.omnis.feature.utilities_ui

import android.app.Activity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.feature.utilities_feature.utilities_ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J28: the utilities tab shows the categories of the Realtime Database's /utilities; a link item opens its screen, a native row its article. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h800dp") // a screen high enough for the whole list: the list composes the rows it shows
class UtilitiesTabTest {
    @Test
    fun theUtilitiesTabShowsItsCategoriesAndOpensAnArticle() {
        val main = UserSteps.startApp()
        // Selecting the item by id switches to the utilities tab without a tap.
        UserSteps.find(main.window.decorView, BottomNavigationView::class.java)!!.selectedItemId = R.id.navigation_utilities
        // The last category is waited for before the texts are read once. The wait's result is
        // part of the assertion, so a timeout fails and lists the texts found.
        val shown = UserSteps.waitFor { UserSteps.composeTexts(main.window.decorView).contains("Roaming abroad") }
        val texts = UserSteps.composeTexts(main.window.decorView)
        assertTrue(texts.toString(), shown && texts.containsAll(listOf("My line", "PUK code", "Favourite numbers", "Help")))

        // a grid item's link opens its screen
        assertTrue(UserSteps.tapCompose(main.window.decorView, "PUK code"))
        // The intent is looked for on the main activity's shadow, then on the application's, and
        // follow turns it into the screen the link leads to.
        val puk = UserSteps.follow(shadowOf(main).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(UserSteps.texts(puk).toString(), UserSteps.waitForText(puk, "PUK: 40719263"))

        assertTrue(UserSteps.tapCompose(main.window.decorView, "Roaming abroad"))
        val next = shadowOf(main).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // A native row starts the detail activity by class name, not by a link, which this check
        // confirms.
        assertEquals(UtilitiesDetailActivity::class.java.name, next.component!!.className)
        val detail: Activity = Robolectric.buildActivity(UtilitiesDetailActivity::class.java, next).setup().get()
        // The composed heading and dial action are waited for before they are checked.
        UserSteps.waitFor { UserSteps.composeTexts(detail.window.decorView).contains("Call *123#") }
        assertTrue(UserSteps.composeTexts(detail.window.decorView).toString(),
            UserSteps.composeTexts(detail.window.decorView).containsAll(listOf("Roaming abroad", "Call *123#")))
        // The article body is a plain view text. startsWith allows the rest of the article to
        // follow the roaming note and dial code.
        assertTrue(UserSteps.texts(detail).toString(), UserSteps.texts(detail).any { it.startsWith("Roaming is on for every line.\nDial *123#") })
    }
}
