/*
 * Activity helpers: a cast to ComponentActivity, leaving the app for the device home screen, and
 * eight wrappers over overridePendingTransition. Each "In" wrapper slides the incoming activity in
 * and gives the outgoing one the none animation; each "Out" wrapper does the reverse. The wrappers
 * take effect only when called right after startActivity or finish.
 */
package com.orange.omnis.ui.extension

import android.app.Activity
import android.content.Intent

import androidx.activity.ComponentActivity

import com.orange.omnis.ui.R

/**
 * Returns null rather than throwing when the activity is not a ComponentActivity.
 */
fun Activity.asComponentActivity(): ComponentActivity? = this as? ComponentActivity
fun Activity.finishToDeviceHome() {
    // The activity is finished before the home intent is sent, so it does not remain underneath.
    finish()
    val intent = Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_HOME)
        // Assigning flags replaces any flags already on the intent rather than adding to them.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
    startActivity(intent)
}

fun Activity.setTransitionAnimationInEnd() {
    overridePendingTransition(R.anim.slide_in_end, R.anim.none)
}

fun Activity.setTransitionAnimationInStart() {
    overridePendingTransition(R.anim.slide_in_start, R.anim.none)
}

fun Activity.setTransitionAnimationInUp() {
    overridePendingTransition(R.anim.slide_in_up, R.anim.none)
}

fun Activity.setTransitionAnimationInDown() {
    overridePendingTransition(R.anim.slide_in_down, R.anim.none)
}

fun Activity.setTransitionAnimationOutEnd() {
    overridePendingTransition(R.anim.none, R.anim.slide_out_end)
}

fun Activity.setTransitionAnimationOutStart() {
    overridePendingTransition(R.anim.none, R.anim.slide_out_start)
}

fun Activity.setTransitionAnimationOutUp() {
    overridePendingTransition(R.anim.none, R.anim.slide_out_up)
}

fun Activity.setTransitionAnimationOutDown() {
    overridePendingTransition(R.anim.none, R.anim.slide_out_down)
}
