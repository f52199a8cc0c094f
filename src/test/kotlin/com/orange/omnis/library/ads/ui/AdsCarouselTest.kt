/*
 * Starts the app, waits until the ad's text shows on the dashboard, then taps the card holding
 * that text with a down and an up touch event, and reads the deep link the tap started. The wait
 * has to come first, because the text search below is non-null-asserted.
 */
package com.orange.omnis.library.ads.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job J31: the dashboard's ads carousel shows the ads of the Realtime Database stand-in; a tapped ad opens its link. */
@RunWith(AppTestRunner::class)
class AdsCarouselTest {

    @Test
    fun theDashboardsAdOpensItsLink() {
        val main = UserSteps.startApp()
        assertTrue(UserSteps.texts(main).toString(), UserSteps.waitForText(main, "Date duble in weekend"))
        // a finger's tap on the ad's card
        var card: View = UserSteps.findText(main.window.decorView, "Date duble in weekend")!!
        // Climbs from the text view to its enclosing CardView, so the touch events go to the card
        // rather than to the text inside it.
        while (card !is CardView) card = card.parent as View
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Both events share one down time and one position, (10, 10) in the card's
            // coordinates, so the pair reads as a single tap.
            card.dispatchTouchEvent(MotionEvent.obtain(now, now, it, 10f, 10f, 0))
        }
        // The link is the next activity intent recorded on the application, and its data string is
        // the ad's deep link.
        val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("myapp://menu/options", link.dataString)
    }
}
