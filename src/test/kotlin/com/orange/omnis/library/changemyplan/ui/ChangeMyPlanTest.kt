/*
 * Follows the change of plan through its screens: the plans list opened by deep link, the plan's
 * detail, the terms and confirm dialog, and the result screen. Afterwards the test reads the
 * line's plan from the backend's line information. started takes the activity a screen launched
 * and builds it, so each step of changePlanTo relies on the step before it having launched the
 * next screen. Tests run in name order, and the refusal test first orders Prepaid M itself, so its
 * outcome doesn't depend on the test before it.
 */
package com.orange.omnis.library.changemyplan.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.AppScreen
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.changemyplan.ui.detail.ChangeMyPlanPlanDetailActivity
import com.orange.omnis.library.changemyplan.ui.subscription.ChangeMyPlanPlanSubscriptionResultActivity
import com.orange.omnis.ui.navigation.HtmlFileWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job J8: the link menu/changeOffer opens the plans the line may move to; the chosen plan becomes the line's plan. */
@RunWith(AppTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ChangeMyPlanTest {
    /**
     * The order endpoint for the same line. A POST to it changes the line's offer directly,
     * without going through the screens.
     */
    private val offerOrder = "flamingo/eligibleoffers/v1/telcoMainOfferOrder?Identifier-Value=37360000001"

    /**
     * Keeps the body, the second value of the backend's answer, of the line information request.
     */
    private fun lineInformation() = AppScreen.backend("GET", "flamingo/lineinformation/v2/lineInformation?Identifier-Value=37360000001").second

    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        // Skips the start-up screens a first start may launch. The first other activity must be of
        // the expected type, and the sequence throws if none was started.
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.first { !UserSteps.isStartUpScreen(it) }
        assertEquals(type.name, intent.component?.className)
        // The recorded intent isn't run by itself, so the activity is built and set up from it,
        // then given half a second to load.
        return Robolectric.buildActivity(type, intent).setup().get().also { UserSteps.idle(500) }
    }

    private fun dialogView(name: String): View {
        val dialog = ShadowDialog.getLatestDialog()
        // The view is found by its id name within the latest dialog, not within an activity's
        // layout.
        return dialog.findViewById(dialog.context.resources.getIdentifier(name, "id", dialog.context.packageName))
    }

    /** From the plans list, picks the plan, reads its terms, confirms it and sees the result screen. */
    private fun changePlanTo(name: String): Activity {
        UserSteps.startApp()
        val plans = UserSteps.open("myapp://menu/changeOffer")
        // The plans list loads asynchronously, so the chosen plan's name is awaited before it is
        // tapped.
        assertTrue(UserSteps.waitForText(plans, name))
        UserSteps.tap(plans.window.decorView, name)
        val detail = started(plans, ChangeMyPlanPlanDetailActivity::class.java)
        assertTrue(UserSteps.texts(detail).toString(), name in UserSteps.texts(detail))
        detail.findViewById<View>(R.id.bt_subscribe).performClick()
        UserSteps.idle(300)
        // Opening the terms must start the HTML web view, which is read from the queue before the
        // same dialog confirms the plan.
        dialogView("tv_terms").performClick()
        val terms = shadowOf(detail).nextStartedActivity
        assertEquals(HtmlFileWebViewActivity::class.java.name, terms.component?.className)
        dialogView("bt_confirm").performClick()
        // The result screen starts only after the backend answers the order, so the step waits for
        // its intent before building it.
        UserSteps.waitFor { shadowOf(detail).peekNextStartedActivity()?.component?.className == ChangeMyPlanPlanSubscriptionResultActivity::class.java.name }
        return started(detail, ChangeMyPlanPlanSubscriptionResultActivity::class.java)
    }

    /** The plan detail (menu/myPlan) offers the change of plan, with no change in progress to tell of. */
    @Test
    fun aPlanDetailOffersTheChangeWithNoChangeInProgress() {
        UserSteps.startApp()
        val plan = UserSteps.open("myapp://menu/myPlan")
        assertTrue(UserSteps.texts(plan).toString(), UserSteps.waitForText(plan, "Change my plan"))
        // Fails if any text on the plan screen mentions a change "in progress".
        assertFalse(UserSteps.texts(plan).toString(), UserSteps.texts(plan).any { "in progress" in it })
    }

    @Test
    fun changesToTheChosenPlan() {
        val result = changePlanTo("Prepaid M")
        assertTrue(UserSteps.texts(result).toString(), "Plan changed" in UserSteps.texts(result))
        // The backend now reports the chosen plan's name for the line.
        assertTrue(lineInformation().contains("\"name\":\"Prepaid M\""))
        result.finish()
        // The result code is read from the shadow once finish has run; the refusal test expects
        // 2038 instead.
        assertEquals(2037, shadowOf(result).resultCode)
    }

    /** A prepaid line without the credit for the new plan is refused: the failure shows and the plan stays. */
    @Test
    fun refusesAChangeTheLineCannotPayFor() {
        // the line moves to Prepaid M (80 of its 85.50 MDL) unless the test before did so
        AppScreen.backend("POST", offerOrder, """{"productOrderItem":{"productOfferingId":"PRE_M"}}""")
        // From Prepaid M, the change to Prepaid S fails, so the failure message shows and the line
        // keeps Prepaid M.
        val result = changePlanTo("Prepaid S")
        assertTrue(UserSteps.texts(result).toString(), "The plan change failed." in UserSteps.texts(result))
        assertTrue(lineInformation().contains("\"name\":\"Prepaid M\""))
        result.finish()
        assertEquals(2038, shadowOf(result).resultCode)
    }
}
