/*
 * Opens the TV channel list by deep link and checks the screen's title and the URL its web view
 * was asked to load. The Robolectric shadow records that URL without fetching it.
 */
package com.orange.omnis.feature.tv_channel_list.ui

import android.webkit.WebView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J21: the TV channel list, reached through menu/tvChannelList, is the operator's web page. */
@RunWith(AppTestRunner::class)
class TvChannelListTest {
    @Test
    fun theChannelListPageOpens() {
        UserSteps.startApp()
        val screen = UserSteps.open("myapp://menu/tvChannelList")
        // The title is checked without waiting, so it must be present once the screen is set up.
        assertTrue(UserSteps.texts(screen).contains("TV channel list"))
        val web = screen.findViewById<WebView>(R.id.custom_web_view)
        assertEquals("https://www.myapp.example/tv-channels", shadowOf(web).lastLoadedUrl)
    }
}
