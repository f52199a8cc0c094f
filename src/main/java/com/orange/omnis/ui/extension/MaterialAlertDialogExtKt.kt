package com.orange.omnis.ui.extension

import android.app.Dialog
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout

/**
 * Throws ClassCastException unless the receiver is an AlertDialog; a missing layout, EditText or
 * text all yield an empty string.
 */
internal fun DialogInterface.inputText(@IdRes textInputLayoutId: Int): String {
    return (this as AlertDialog)
        .findViewById<TextInputLayout>(textInputLayoutId)
        ?.editText
        ?.text
        ?.toString()
        ?: ""
}

/**
 * This function creates a material dialog with a text input layout, and allow you to customize the hint,
 * the max length and the button status.
 *
 * @param layout Layout of the dialog
 * @param textInputLayoutId Id of the wanted TextInputLayout
 * @param hintRes Id of the wanted hint in the string resource, or null by default.
 * @param maxLength The maximum length wanted for the editText, or 0 by default (unlimited).
 * @param prefilled The input pre-filled text. Empty string by default
 * @param acceptEmpty If `false`, the button is disabled when the input is empty, if `true` the button is enabled by default. `true` by default.
 */
internal fun MaterialAlertDialogBuilder.showInput(
    @LayoutRes layout: Int,
    @IdRes textInputLayoutId: Int,
    @StringRes hintRes: Int? = null,
    maxLength: Int = 0,
    prefilled: String = "",
    acceptEmpty: Boolean = true
): Dialog {
    setView(layout)
    // The dialog must be shown before its views can be found; findViewById before show would
    // return null.
    val dialog = show()

    dialog.findViewById<TextInputLayout>(textInputLayoutId)?.let { textInputLayout ->
        hintRes?.let {
            textInputLayout.hint = textInputLayout.context.getString(hintRes)
        }

        // Zero or negative means no limit, so the counter stays hidden.
        if (maxLength > 0) {
            textInputLayout.counterMaxLength = maxLength
            textInputLayout.isCounterEnabled = true
        }

        textInputLayout.editText?.apply {
            // Keeps the soft keyboard shown once the input gains focus, so the user can type
            // without tapping again.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    dialog.window?.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Positive button is enabled only when blank input is allowed or text is
                // non-blank, and the length is within maxLength when one is set. Example:
                // maxLength 5, "abcdef" disables it.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).isEnabled =
                            (acceptEmpty || !it.isBlank()) && (maxLength == 0 || it.length <= maxLength)
                    }
                }
            })
            // Appended after the watcher is attached, so the prefilled text goes through the same
            // enable check.
            append(prefilled)
            requestFocus()
        }

        // Sets the initial state for a blank prefill, since no text change fires when nothing is
        // appended.
        if (!acceptEmpty) {
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).isEnabled = !prefilled.isBlank()
        }
    }
    return dialog
}
