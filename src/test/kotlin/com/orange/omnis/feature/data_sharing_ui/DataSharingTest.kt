package com.orange.omnis.feature.data_sharing_ui

import androidx.activity.ComponentActivity
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.AppScreen
import com.orange.omnis.feature.UserSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Shadows.shadowOf

/** J14: sharing data with a member of the family group, reached through menu/transferFamily; without a group, its option. */
@RunWith(AppTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class DataSharingTest {
    private val option = "eden/v2/md/dataTransfer/v1/transferOption?publicKey.id=37360000001"
    private val transfer = "eden/v2/md/dataTransfer/v1/transfer?publicKey.id=37360000001"
    /**
     * 1 shl 30 is 1,073,741,824 bytes; maxGb divides by it and truncates, so 3.5 GiB transferable
     * reads as 3.
     */
    private val gb = 1L shl 30
    private val error = "Something went wrong."

    /**
     * Fails on the !! when the option response has no maxQuantityTransferable.
     */
    private fun maxGb() = Regex("\"maxQuantityTransferable\":(\\d+)").find(AppScreen.backend("GET", option).second)!!
        .groupValues[1].toLong() / gb

    @Test
    fun theCustomerSendsOneGbToAFamilyMember() {
        val screen = AppScreen.open("myapp://menu/transferFamily")
        val before = maxGb()
        assertTrue(AppScreen.waitForText(screen, "family group"))
        AppScreen.tap(screen, "Share data")
        AppScreen.tap(screen, "37360000002")
        AppScreen.tapId(screen, "btn_transfer")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "1 GB have been sent to 37360000002."))
        // Exactly one whole GB less, so the app sent 1 GB and nothing more.
        assertEquals(before - 1, maxGb())
    }

    @Test
    fun aTransferOfMoreThanIsLeftIsRefusedAndTheMainScreenShowsTheError() {
        val screen = AppScreen.open("myapp://menu/transferFamily")
        assertTrue(AppScreen.waitForText(screen, "family group"))
        assertFalse(AppScreen.texts(screen).contains(error))
        val max = maxGb()
        AppScreen.tapId(screen, "btn_td_action")
        AppScreen.tap(screen, "37360000002")
        AppScreen.tapId(screen, "btn_select_amount")
        // The amount picked is labelled with the current maximum, for example "4 GB" when maxGb is
        // 4.
        AppScreen.tap(screen, "$max GB")
        // meanwhile 1 GB is shared from another device: the amount picked is now more than is left
        AppScreen.backend("POST", transfer, """{"identifierReceiver":{"value":"37360000003","type":"msisdn"},"transferType":"data","amount":$gb,"unit":"B"}""")
        AppScreen.tapId(screen, "btn_transfer")
        // the amount screen keeps its spinner: the refusal shows on the main screen, after back
        UserSteps.idle(3000)
        (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, error))
        // Only the outside transfer went through: the app's refused one left the maximum one
        // lower, not two.
        assertEquals(max - 1, maxGb())
    }

    // all that can be shared gone from another device first: "Share data" opens the page that says why, with the plan's link
    @Test
    fun theLineWithLessThanTheMinimumLeftIsToldWhyAndOfferedAnotherPlan() {
        // Transfers the whole-GB part of what is left, so less than 1 GB remains: with 3.5 GiB
        // left, 3 GiB is sent and 0.5 stays.
        AppScreen.backend("POST", transfer, """{"identifierReceiver":{"value":"37360000002","type":"msisdn"},"transferType":"data","amount":${maxGb() * gb},"unit":"B"}""")
        val screen = AppScreen.open("myapp://menu/transferFamily")
        assertTrue(AppScreen.waitForText(screen, "family group"))
        AppScreen.tap(screen, "Share data")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "You have less than 1 GB of data left to share."))
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.texts(screen).contains("Change my plan"))
    }

    // last (the password login stays for the class): a line without a family group is offered the family option
    @Test
    fun withoutAFamilyGroupAddingAMemberOpensTheFamilyOption() {
        // Opening through AppScreen first sets up MainActivity and its login before the password
        // login changes the line.
        AppScreen.open("myapp://menu/transferFamily")
        UserSteps.logInToLine("37360000003", "2222")
        // UserSteps.open follows the link without rebuilding MainActivity.
        val screen = UserSteps.open("myapp://menu/transferFamily")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "You have no family members to share data with yet."))
        AppScreen.tap(screen, "Add a family member")
        // The family option's intent is followed as a system link, so it must also be taken by
        // DeepLinkActivity's intent filter.
        val option = UserSteps.follow(shadowOf(screen).nextStartedActivity)
        assertTrue(AppScreen.texts(option).toString(), AppScreen.waitForText(option, "Family group"))
    }
}
