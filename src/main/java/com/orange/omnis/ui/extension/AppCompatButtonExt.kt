/*
 * Applies a text-appearance style resource to a button through the View's own
 * setTextAppearance(Int).
 */
package com.orange.omnis.ui.extension

import android.content.Context

import androidx.appcompat.widget.AppCompatButton

fun AppCompatButton.setTextAppearanceCompat(context: Context, resid: Int) =
    setTextAppearance(resid)
