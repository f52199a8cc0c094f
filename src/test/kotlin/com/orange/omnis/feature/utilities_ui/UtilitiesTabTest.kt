package com.orange.omnis.feature.utilities_ui

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.feature.utilities_feature.utilities_ui.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J28: the utilities tab of the bottom navigation shows the categories of the Realtime Database's /utilities. */
@RunWith(AppTestRunner::class)
class UtilitiesTabTest {
    @Test
    fun theUtilitiesTabShowsItsCategories() {
        val main = UserSteps.startApp()
        UserSteps.find(main.window.decorView, BottomNavigationView::class.java)!!.selectedItemId = R.id.navigation_utilities
        val shown = UserSteps.waitFor { UserSteps.composeTexts(main.window.decorView).contains("PUK code") }
        val texts = UserSteps.composeTexts(main.window.decorView)
        assertTrue(texts.toString(), shown && texts.containsAll(listOf("My line", "Favourite numbers")))
    }
}
