/*
 * Binding adapter that wraps a bound string in the text_in_parentheses format. A null value leaves
 * the TextView's current text unchanged.
 */
package com.orange.omnis.universe.care.ui.utilities.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.orange.omnis.universe.care.ui.utilities.R

object TextViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("inParentheses")
    fun setTextInParentheses(view: TextView, text: String?) {
        text?.run {
            view.text = view.context.getString(R.string.text_in_parentheses, text)
        }
    }
}
