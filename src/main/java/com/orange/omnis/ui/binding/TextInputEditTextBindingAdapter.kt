/*
 * Switches a text field between bold and normal style according to whether it holds text.
 */
package com.orange.omnis.ui.binding

import android.graphics.Typeface
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText

object TextInputEditTextBindingAdapter {

    /** Entered text is bold; the empty field (its hint) stays in the normal style. */
    @BindingAdapter("typefaceStyle")
    @JvmStatic
    fun setTypefaceStyle(view: TextInputEditText, text: String?) {
        // Typeface.create derives the new style from the current typeface, so the font family is
        // kept.
        view.setTypeface(Typeface.create(view.typeface, if (text.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD))
    }
}
