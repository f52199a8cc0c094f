/*
 * Two widget tests on Robolectric's app widget shadow. The first starts the app, places a large
 * widget, gives its id provider info, and confirms the configuration with the line chosen by
 * default. It then taps refresh and waits for that line's main balance as read over HTTP. The
 * second places a small widget without a login step, waits for the not-authenticated text, and
 * checks that a click asks to start MainActivity with the FROM_WIDGET flag.
 */
package com.orange.omnis.universe.care.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.universe.care.ui.clickId
import com.orange.omnis.universe.care.ui.lineInformation
import com.orange.omnis.universe.care.ui.mainBalance
import com.orange.omnis.universe.care.ui.start
import com.orange.omnis.universe.care.ui.texts
import com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationActivity
import com.orange.omnis.universe.care.widget.ui.large.CareLargeWidgetProvider
import com.orange.omnis.universe.care.widget.ui.small.CareSmallWidgetProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J42: the home-screen widget shows the balances of the line chosen in its configuration, from the backend stand-in; logged out, it asks to log in. */
@RunWith(AppTestRunner::class)
class CareWidgetTest {
    @Test
    fun aPlacedWidgetShowsTheMainBalanceOfTheLineChosenInItsConfiguration() {
        UserSteps.startApp()
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val layout = app.resources.getIdentifier("care_widget_large", "layout", app.packageName)
        val id = widgets.createWidget(CareLargeWidgetProvider::class.java, layout)
        // Registers provider info naming the large provider and its layout for this id, so a
        // lookup of the widget's info by id finds them.
        widgets.putWidgetInfo(id, AppWidgetProviderInfo().apply { provider = ComponentName(app, CareLargeWidgetProvider::class.java); initialLayout = layout })
        // the launcher opens the widget's configuration: the first line is chosen
        val configuration = start(CareWidgetConfigurationActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).get()
        // Nothing is chosen before confirming, so the first line stays selected; lineInformation()
        // below reads that line by default.
        clickId(configuration, "bt_confirm")
        // the customer taps the widget's refresh button
        widgets.getViewFor(id).findViewById<android.view.View>(app.resources.getIdentifier("iv_refresh_button", "id", app.packageName)).performClick()
        // Formatted as the widget shows it: two decimals, with a comma as the separator.
        val balance = "%.2f".format(mainBalance(lineInformation())).replace('.', ',')
        // The widget's view is fetched afresh at each poll, for up to 20 seconds.
        UserSteps.waitFor(20_000) { texts(widgets.getViewFor(id)).let { "Main balance" in it && balance in it } }
        val shown = texts(widgets.getViewFor(id))
        assertTrue(shown.toString(), "Main balance" in shown && balance in shown)
    }

    @Test
    fun withNoLoggedInCustomerTheWidgetAsksToLogInAndOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val layout = app.resources.getIdentifier("care_widget_small", "layout", app.packageName)
        val id = widgets.createWidget(CareSmallWidgetProvider::class.java, layout)
        // The awaited text is the app's own string for the not-authenticated error.
        val logIn = app.getString(app.resources.getIdentifier("care_widget_not_authenticated_error", "string", app.packageName))
        UserSteps.waitFor(20_000) { logIn in texts(widgets.getViewFor(id)) }
        assertTrue(texts(widgets.getViewFor(id)).toString(), logIn in texts(widgets.getViewFor(id)))

        // Clicks the widget's root view; the short wait lets the click's intent be sent before the
        // start is read off the application's shadow.
        widgets.getViewFor(id).performClick()
        UserSteps.idle(500)
        val opened = shadowOf(app).nextStartedActivity
        // The extra defaults to false, so an intent to MainActivity without the flag fails the
        // check.
        assertTrue(opened.toString(), opened?.component?.className == MainActivity::class.java.name && opened.getBooleanExtra("FROM_WIDGET", false))
    }
}
