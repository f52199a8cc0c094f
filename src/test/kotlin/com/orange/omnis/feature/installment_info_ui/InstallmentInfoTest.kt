/*
 * Opens the installment screen by deep link without starting the app first. It checks the monthly
 * and unpaid amounts of the running installment and its insurance, and that an ended installment
 * is not listed.
 */
package com.orange.omnis.feature.installment_info_ui

import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.AppScreen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J16: the devices bought in installments and their insurance, reached through menu/installmentInfo. */
@RunWith(AppTestRunner::class)
class InstallmentInfoTest {
    @Test
    fun theCustomerSeesTheRunningInstallmentAndItsInsurance() {
        val screen = AppScreen.open("myapp://menu/installmentInfo")
        // Waiting for the running device's name ensures the list has loaded, so the texts can be
        // read once and checked together.
        assertTrue(AppScreen.waitForText(screen, "Phone X 128 GB"))
        val texts = AppScreen.texts(screen)
        // monthly and unpaid amounts of the running installment, the insurance of the device; the ended one is gone
        assertTrue(texts.toString(), texts.containsAll(listOf("80.00 MDL", "1180.00 MDL", "Screen protection", "25.00 MDL")))
        // any with contains catches the ended device's name even inside a longer text.
        assertFalse(texts.toString(), texts.any { it.contains("Tablet 10") })
    }
}
