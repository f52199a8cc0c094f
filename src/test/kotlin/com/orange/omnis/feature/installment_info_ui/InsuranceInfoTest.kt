/*
 * Logs into a line that has no device bought in installments and opens the insurance link. The
 * screen must select the insurance tab and show the empty-state text, with the error view left
 * hidden.
 */
package com.orange.omnis.feature.installment_info_ui

import com.google.android.material.tabs.TabLayout
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J16: menu/insuranceInfo for a line (logged in through the login page) with no device bought in installments. */
@RunWith(AppTestRunner::class)
class InsuranceInfoTest {
    @Test
    fun aLineWithoutDevicesSeesTheInsuranceTabEmpty() {
        UserSteps.startApp()
        UserSteps.logInToLine("37360000003", "2222")
        val screen = UserSteps.open("myapp://menu/insuranceInfo")
        assertTrue(UserSteps.texts(screen).toString(), UserSteps.waitForText(screen, "You have no insured device."))
        // The screen's tab bar is found by type. The title of its selected tab shows that the link
        // opened the insurance tab.
        val tabs = UserSteps.find(screen.window.decorView, TabLayout::class.java)!!
        assertEquals("Insurance", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        // an empty answer is no failure: the error view stays hidden
        assertFalse(UserSteps.texts(screen).toString(), UserSteps.texts(screen).contains("Something went wrong."))
    }
}
