/*
 * Keyboard helpers for an EditText. Hiding uses the view's window token at once. Showing is posted
 * to the view's queue, so focus and the soft input request run after pending work, once the view
 * can take focus.
 */
package com.orange.omnis.ui.extension

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.showKeyboard() {
    post {
        requestFocus()
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
