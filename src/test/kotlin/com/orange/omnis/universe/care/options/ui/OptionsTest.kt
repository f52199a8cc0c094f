package com.orange.omnis.universe.care.options.ui

import android.app.Activity
import com.orange.myorange.AppTestRunner
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.ui.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.shadows.ShadowDialog

/** J5: options and bundles, from the dashboard's good deals to the subscription's result. */
@RunWith(AppTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the subscription first; the refused one spends what is left; the cancel last
class OptionsTest {

    /** Dashboard -> good deals -> the 45 MDL one-shot option -> checkout -> confirm: the result screen. */
    private fun subscribeToTheGoodDeal(main: Activity): Activity {
        clickId(main, "first_cardview")
        val options = next(main)
        idleUntil { "Internet 5 GB week" in texts(options) }
        click(options, "Internet 5 GB week")
        val detail = next(options)
        // the option keeps the group it was listed in, which its subscription sends back
        assertEquals(OptionsFilter.GOOD_DEALS, BundleCompat.getParcelable(detail.intent.extras, "option", Option::class.java)!!.fromFilter)
        // an option that can be bought again says so, and its price says it is paid once
        idleUntil { "You can buy this option more than once." in texts(detail) }
        assertTrue(texts(detail).toString(), "You can buy this option more than once." in texts(detail) && texts(detail).any { it.endsWith("MDL (one time)") })
        clickId(detail, "bt_checkout")
        idleUntil(500) { false }
        clickInDialog("bt_confirm")
        idleUntil(3000) { false }
        return next(detail).also { idleUntil(2000) { false } }
    }

    private fun dashboard() = start(MainActivity::class.java).get().also { main -> idleUntil { "Good deals" in texts(main) } }

    @Test
    fun subscribingTakesThePriceFromTheBalanceAndGrantsTheVolume() {
        val before = mainBalance(lineInformation())
        val result = subscribeToTheGoodDeal(dashboard())
        assertTrue(texts(result).toString(), "The option is active." in texts(result))
        val line = lineInformation()
        assertEquals(before - 45, mainBalance(line), 0.001)
        assertTrue(line.contains("\"name\":\"Internet 5 GB week\""))
    }

    @Test
    fun thenAnOptionTheBalanceCannotPayIsRefusedAndNothingIsCharged() {
        val main = dashboard()
        var result: Activity
        var before: Double
        do {
            before = mainBalance(lineInformation())
            result = subscribeToTheGoodDeal(main)
        } while (before >= 45)
        assertTrue(texts(result).toString(), "The subscription failed." in texts(result))
        assertEquals(before, mainBalance(lineInformation()), 0.001)
    }

    /** Dashboard -> the active option -> cancel -> confirm: the result reads its message, then one Done button, which closes it. */
    @Test
    fun thenTheActiveOptionIsCancelledAndItsResultClosesWithDone() {
        val main = dashboard()
        click(main, "Internet 1 GB")
        val cancel = next(main)
        clickId(cancel, "bt_unsubscribe")
        idleUntil(500) { false }
        click(ShadowDialog.getLatestDialog()!!.window!!.decorView, "Confirm")
        idleUntil(3000) { false }
        val result = next(cancel)
        assertEquals(listOf("My App", "The option has been cancelled.", "Done"), texts(result))
        click(result, "Done")
        assertTrue(result.isFinishing)
    }
}
