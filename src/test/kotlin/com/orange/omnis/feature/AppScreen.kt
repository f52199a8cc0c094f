/*
 * Drives screens for tests that start from the main activity, not from the launcher flow. open
 * rebuilds MainActivity, waits until the login and the preferred plan are loaded, then follows a
 * link through UserSteps. texts, waitForText, tap and tapId look in the latest showing dialog
 * before the activity's window, so a dialog over the screen takes the tap. The single MainActivity
 * controller in main is state shared between calls, and each open destroys the previous one first.
 * backend reaches the backend directly, so tests can read or change server state beside the app.
 */
package com.orange.omnis.feature

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.universe.care.domain.CareService
import java.net.HttpURLConnection
import java.net.URL
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** Drives the app as a user does in the tests: a deep link through the app's own routing, taps, visible texts. */
object AppScreen {
    /**
     * Null until the first open; afterwards the controller of the most recent main screen, whether
     * or not it is still alive.
     */
    private var main: ActivityController<MainActivity>? = null

    /**
     * Starts the app (MainActivity, until the customer's line is loaded), then opens the link with the deep-link
     * activity and starts the screen it routes to.
     */
    fun open(link: String): Activity {
        // With the choreographer paused, frame callbacks run only as UserSteps.idle and waitFor
        // advance the looper.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // the main screen's tabs keep their fragments in static items: the last test's screen must be gone first
        main?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val kodein = (app as KodeinAware).kodein
        val care: CareService = kodein.direct.instance()
        val auth: AuthenticationService = kodein.direct.instance()
        // Both waits allow 20 seconds, not the 15-second default, and their results are ignored,
        // so a timeout shows up later as a missing text rather than here.
        UserSteps.waitFor(20_000) { auth.loginState.value is LoginState.Authenticated }
        // the plans load only when the user is already there as the login ends: the dashboard's refresh does it again
        care.refreshLoggedUserPlans()
        UserSteps.waitFor(20_000) { care.preferredPlan.value != null }
        // The screen returned is the one the link routed to, given 500 ms more of looper time.
        return UserSteps.open(link).also { UserSteps.idle(500) }
    }

    /** The visible texts of the activity's window and of the dialog shown over it. */
    fun texts(activity: Activity): List<String> = UserSteps.texts(activity.window.decorView) +
        (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { UserSteps.texts(it.window!!.decorView) } ?: emptyList())

    /**
     * Polls for a text containing the given one, then checks once more; unlike
     * UserSteps.waitForText it also looks inside a showing dialog, so "500" matches "500 MDL" in
     * either.
     */
    fun waitForText(activity: Activity, text: String): Boolean {
        UserSteps.waitFor { texts(activity).any { it.contains(text) } }
        return texts(activity).any { it.contains(text) }
    }

    /** Taps the visible view (or its clickable parent) showing the text, in the dialog first. */
    fun tap(activity: Activity, text: String) {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val view = dialog?.let { UserSteps.findText(it.window!!.decorView, text) } ?: UserSteps.findText(activity.window.decorView, text)
            ?: throw AssertionError("no \"$text\" in ${texts(activity)}")
        var target: View = view
        // Climbs to the nearest clickable ancestor, as a finger on a label inside a row hits the
        // row; if none is clickable, the top view gets the click.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        UserSteps.idle(500)
    }

    /** Taps the visible view with that id name, in the dialog first; in a list, its first row. */
    fun tapId(activity: Activity, name: String) {
        // The id is looked up by name in the app's package, so tests can name views without
        // importing R.
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        // A dialog's view counts only when it is shown; otherwise the activity's view is used,
        // shown or not.
        var view: View = dialog?.window?.decorView?.findViewById<View>(id)?.takeIf { it.isShown }
            ?: activity.findViewById<View>(id) ?: throw AssertionError("no #$name")
        // A group that is not clickable itself, such as a list, gets its first child clicked
        // instead.
        if (view is ViewGroup && !view.isClickable) view = view.getChildAt(0)
        view.performClick()
        UserSteps.idle(500)
    }

    /** A call to the backend stand-in as the network's line, for the state the tests check. */
    fun backend(method: String, path: String, body: String? = null): Pair<Int, String> {
        // The property and the path are joined as they are, with one leading slash removed, so
        // backend.url must end with a slash.
        val c = URL(System.getProperty("backend.url")!! + path.removePrefix("/")).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Codes of 400 and up are read from the error stream, and a null stream gives an empty
        // body, so a refused call still returns its code for the test to check.
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return c.responseCode to (stream?.bufferedReader()?.readText() ?: "")
    }
}
