/*
 * Binds a TextInputLayout's error to a string resource id.
 */
package com.orange.omnis.ui.binding

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

object TextInputLayoutBindingAdapter {

    /** Shows the error message resource; null removes the error. */
    @BindingAdapter("errorMessage")
    @JvmStatic
    fun setErrorMessage(view: TextInputLayout, @StringRes messageRes: Int?) {
        view.error = messageRes?.let { view.context.getString(it) }
        // Error display is turned off together with the message, so the layout does not keep an
        // empty error area.
        view.isErrorEnabled = messageRes != null
    }
}
