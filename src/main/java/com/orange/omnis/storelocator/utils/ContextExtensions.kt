/*
 * Resolves the theme's actionBarSize attribute and converts that dimension to whole pixels for the
 * current display.
 */
package com.orange.omnis.storelocator.utils

import android.content.Context
import android.util.TypedValue

/** Height in pixels of the theme's action bar, 0 when the theme defines none. */
fun Context.getActionBarSize(): Int {
    val typedValue = TypedValue()
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        // Applies the unit and density. For example, 56dp at density 3.0 gives 168 px.
        TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    } else 0
}
