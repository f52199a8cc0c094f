package com.orange.omnis.universe.care.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** Starts an activity of the app and lets its calls to the backend stand-in come back. */
fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> {
    ShadowChoreographer.setPaused(true)
    return Robolectric.buildActivity(type, intent).setup().also { idleUntil(2_000) { false } }
}

/** Runs the main looper until [done] or [millis] pass. */
fun idleUntil(millis: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }
}

/** The texts of the visible views under [v]. */
fun texts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    v is TextView && v.text.isNotEmpty() -> listOf(v.text.toString())
    else -> emptyList()
}

fun texts(a: Activity) = texts(a.window.decorView)
