package com.orange.omnis.feature.e_shop_ui

import android.content.Intent
import android.net.Uri
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.main.ui.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** J29: the link menu/eShopBottomMenu brings the running app to its e-shop tab (the shop's static page). */
@RunWith(AppTestRunner::class)
class EShopTabTest {
    @Test
    fun theShopLinkSelectsTheShopTab() {
        val main = UserSteps.startApp()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("myapp://menu/eShopBottomMenu")).setClass(app, DeepLinkActivity::class.java)).setup()
        val tabs = UserSteps.find(main.window.decorView, BottomNavigationView::class.java)!!
        assertTrue(UserSteps.waitFor { tabs.selectedItemId == R.id.navigation_shop })
    }
}
