package com.orange.omnis.feature.data_sharing_ui

import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.AppScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J14: sharing data with a member of the family group, reached through menu/transferFamily. */
@RunWith(AppTestRunner::class)
class DataSharingTest {
    private val option = "eden/v2/md/dataTransfer/v1/transferOption?publicKey.id=37360000001"
    private val gb = 1L shl 30

    private fun maxGb() = Regex("\"maxQuantityTransferable\":(\\d+)").find(AppScreen.backend("GET", option).second)!!
        .groupValues[1].toLong() / gb

    @Test
    fun theCustomerSendsOneGbToAFamilyMember() {
        val screen = AppScreen.open("myapp://menu/transferFamily")
        val before = maxGb()
        assertTrue(AppScreen.waitForText(screen, "family group"))
        AppScreen.tapId(screen, "btn_td_action")
        AppScreen.tap(screen, "37360000002")
        AppScreen.tapId(screen, "btn_transfer")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "1 GB have been sent to 37360000002."))
        assertEquals(before - 1, maxGb())
    }
}
