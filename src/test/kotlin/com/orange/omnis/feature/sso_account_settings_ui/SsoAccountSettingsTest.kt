package com.orange.omnis.feature.sso_account_settings_ui

import android.webkit.WebView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J25: the account settings, reached through menu/ssoAccountSettings, are the login service's web page in the app's language. */
@RunWith(AppTestRunner::class)
class SsoAccountSettingsTest {
    @Test
    fun theSettingsPageOpensInTheAppsLanguage() {
        UserSteps.startApp()
        val screen = UserSteps.open("myapp://menu/ssoAccountSettings")
        val web = UserSteps.find(screen.findViewById(R.id.customwebview), WebView::class.java)
        assertEquals(System.getProperty("backend.url") + "account/settings&lang=en", shadowOf(web).lastLoadedUrl)
    }
}
