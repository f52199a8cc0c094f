/*
 * Hides the soft keyboard through InputMethodManager, using the window token of the activity's
 * focused view.
 */
package com.orange.omnis.topup.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyBordManager {
    /** Hides the soft keyboard shown for the activity's focused view, if any. */
    fun hideSoftKeyboard(activity: Activity) {
        // Without a focused view there is no window token to pass, so nothing happens.
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
