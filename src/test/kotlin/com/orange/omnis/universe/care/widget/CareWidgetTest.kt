package com.orange.omnis.universe.care.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.universe.care.ui.clickId
import com.orange.omnis.universe.care.ui.lineInformation
import com.orange.omnis.universe.care.ui.mainBalance
import com.orange.omnis.universe.care.ui.start
import com.orange.omnis.universe.care.ui.texts
import com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationActivity
import com.orange.omnis.universe.care.widget.ui.large.CareLargeWidgetProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J42: a widget placed on the home screen, its line chosen in its configuration, shows that line's balances from the backend stand-in. */
@RunWith(AppTestRunner::class)
class CareWidgetTest {
    @Test
    fun aPlacedWidgetShowsTheMainBalanceOfTheLineChosenInItsConfiguration() {
        UserSteps.startApp()
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val layout = app.resources.getIdentifier("care_widget_large", "layout", app.packageName)
        val id = widgets.createWidget(CareLargeWidgetProvider::class.java, layout)
        widgets.putWidgetInfo(id, AppWidgetProviderInfo().apply { provider = ComponentName(app, CareLargeWidgetProvider::class.java); initialLayout = layout })
        // the launcher opens the widget's configuration: the first line is chosen
        val configuration = start(CareWidgetConfigurationActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).get()
        clickId(configuration, "bt_confirm")
        val balance = "%.2f".format(mainBalance(lineInformation())).replace('.', ',')
        UserSteps.waitFor(20_000) { texts(widgets.getViewFor(id)).let { "Main balance" in it && balance in it } }
        val shown = texts(widgets.getViewFor(id))
        assertTrue(shown.toString(), "Main balance" in shown && balance in shown)
    }
}
