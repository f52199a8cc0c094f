/*
 * Helpers shared by the care tests. start() and next() build activities with Robolectric and keep
 * their controllers in started, which start() tears down whenever MainActivity is started again.
 * texts(), find() and the click helpers walk the view tree depth-first. lineInformation and
 * mainBalance read the line's state over HTTP from the backend.url system property and pull the
 * main balance out of the raw JSON with a regex.
 */
package com.orange.omnis.universe.care.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.orange.omnis.feature.UserSteps
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * Controllers of every activity built by start(), kept in start order.
 */
private val started = mutableListOf<ActivityController<*>>()

/**
 * Starts an activity of the app and lets its calls to the backend stand-in come back. The screens of an earlier test
 * are closed first: the app keeps its bottom navigation's fragments in globals, which one screen at a time may hold.
 */
fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> {
    ShadowChoreographer.setPaused(true)
    if (type == com.orange.omnis.main.ui.MainActivity::class.java) {
        // Torn down newest first; runCatching stops a controller that throws, for example on an
        // already finished activity, from keeping the others from closing.
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }
    // setup() takes the activity through create, start and resume before the two-second wait lets
    // its first work run.
    return Robolectric.buildActivity(type, intent).also { started += it }.setup().also { idleUntil(2_000) { false } }
}

/** Runs the main looper until [done] or [millis] pass. */
fun idleUntil(millis: Long = 15_000, done: () -> Boolean) {
    UserSteps.waitFor(millis, done)
}

/** The texts of the visible views under [v]. */
fun texts(v: View): List<String> = when {
    // INVISIBLE and GONE both hide the whole subtree.
    v.visibility != View.VISIBLE -> emptyList()
    // Children are walked in order, so the list follows the layout tree.
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    // Button labels count too, since buttons are TextViews; empty texts are dropped.
    v is TextView && v.text.isNotEmpty() -> listOf(v.text.toString())
    else -> emptyList()
}

fun texts(a: Activity) = texts(a.window.decorView)

/** Clicks the nearest clickable view holding [text]. */
fun click(root: View, text: String) {
    // Takes the first shown TextView whose whole text equals text, then climbs to the first
    // clickable ancestor, since a row often takes the click rather than its label.
    var v: View? = find(root) { it is TextView && it.text.toString() == text && it.isShown }
    while (v != null && !v.isClickable) v = v.parent as? View
    // Throws a NullPointerException when no such text is shown or nothing above it is clickable.
    v!!.performClick()
}

fun click(a: Activity, text: String) = click(a.window.decorView, text)

/**
 * Pre-order search: a matching parent wins over its children, and the first match in child order
 * wins; null when nothing matches.
 */
fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

/** Starts the activity that [from] asked for. */
fun next(from: Activity): Activity {
    // Taking the intent off the shadow's queue consumes it, so each requested start is followed
    // once; this fails if none was asked for.
    val intent = org.robolectric.Shadows.shadowOf(from).nextStartedActivity!!
    @Suppress("UNCHECKED_CAST")
    return start(Class.forName(intent.component!!.className) as Class<Activity>, intent).get()
}

/** Clicks the shown view of that id name. */
fun clickId(a: Activity, name: String) {
    val id = a.resources.getIdentifier(name, "id", a.packageName)
    find(a.window.decorView) { it.id == id && it.isShown }!!.performClick()
}

/** Clicks the view of that id name in the latest dialog (bottom sheets, alerts). */
fun clickInDialog(name: String) {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
    val id = dialog.context.resources.getIdentifier(name, "id", dialog.context.packageName)
    // Unlike clickId, this search does not require the view to be shown.
    find(dialog.window!!.decorView) { it.id == id }!!.performClick()
}

/** The line's state as the backend stand-in holds it. */
fun lineInformation(msisdn: String = "37360000001") =
    java.net.URL(System.getProperty("backend.url") + "flamingo/lineinformation/v2/lineInformation?Identifier-Value=$msisdn").readText()

/**
 * The lazy .*? stops at the first remainingValue after the main balance's id. Example:
 * "id":"main","unit":"MDL","remainingValue":12.5 gives 12.5.
 */
fun mainBalance(line: String) = Regex("\"id\":\"main\".*?\"remainingValue\":([0-9.]+)").find(line)!!.groupValues[1].toDouble()
