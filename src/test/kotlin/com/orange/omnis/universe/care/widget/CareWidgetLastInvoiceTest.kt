/*
 * Logs a customer in without any screen, through the authentication service taken from the app's
 * Kodein container, and polls the user service until a user is set. It then places a large care
 * widget with Robolectric's app widget shadow and waits until the widget shows the last-invoice
 * label and the invoice's month. No activity is started, so the widget has to pick up the
 * logged-in user by itself.
 */
package com.orange.omnis.universe.care.widget

import android.appwidget.AppWidgetManager
import com.orange.myorange.AppTestRunner
import com.orange.omnis.config.CookieAuthenticationConfig
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.universe.care.ui.texts
import com.orange.omnis.universe.care.widget.ui.large.CareLargeWidgetProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** J42: the large widget of a customer with one postpaid line (no configuration step) shows its last invoice from the backend stand-in. */
@RunWith(AppTestRunner::class)
class CareWidgetLastInvoiceTest {
    @Test
    fun theLargeWidgetOfAPostpaidLineShowsItsLastInvoice() {
        // Frames are paused as start() in CareScreens does for screens, since nothing here goes
        // through start().
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // the customer of the postpaid line 37360000003, its only line, is logged in with the cookie its web login left
        val authentication = app.kodein.direct.instance<AuthenticationService>()
        // The callback gets null when the login went through, and only then is the authentication
        // finalized; otherwise the wait below times out.
        authentication.loginWithAuthConfig(CookieAuthenticationConfig().apply { cookie = "w2-8d41e7b3" }, AnalyticsAuthenticationType.SSO) {
            if (it == null) authentication.finalizeAuthentication()
        }
        UserSteps.waitFor { app.kodein.direct.instance<UserService>().loggedUser.value != null }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // createWidget inflates the given layout and calls the provider's update for the new id.
        val id = widgets.createWidget(CareLargeWidgetProvider::class.java, app.resources.getIdentifier("care_widget_large", "layout", app.packageName))
        // The label comes from the app's strings, so the check follows the text of the current
        // locale.
        val lastInvoice = app.getString(app.resources.getIdentifier("care_widget_last_invoice", "string", app.packageName))
        // The widget's view is fetched afresh at each poll, for up to 20 seconds.
        UserSteps.waitFor(20_000) { texts(widgets.getViewFor(id)).let { lastInvoice in it && "Decembrie 2026" in it } }
        assertTrue(texts(widgets.getViewFor(id)).toString(), texts(widgets.getViewFor(id)).let { lastInvoice in it && "Decembrie 2026" in it })
    }
}
