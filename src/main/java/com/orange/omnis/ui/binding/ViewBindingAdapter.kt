/*
 * Overrides standard view attributes such as margins, height, padding and background so layouts
 * can bind them to expressions, and adds visible, gone and flipOnRtl. Float dimensions are rounded
 * to whole pixels, and layout params are changed in place and then assigned back to the view so
 * that it lays itself out again.
 */
package com.orange.omnis.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.orange.omnis.ui.extension.flipOnRtl
import kotlin.math.roundToInt

/**
 * View binding adapters shared by the layouts of every module.
 */
object ViewBindingAdapter {

    /** Shows the view when [visible], otherwise removes it from the layout. */
    @BindingAdapter("visible")
    @JvmStatic
    fun changeVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("gone")
    @JvmStatic
    fun gone(view: View, gone: Boolean) = changeVisibility(view, !gone)

    /** Mirrors the view horizontally in right-to-left layouts. */
    @BindingAdapter("flipOnRtl")
    @JvmStatic
    fun flipOnRtl(view: View, flip: Boolean) {
        // False does nothing, so a view flipped earlier is not mirrored back.
        if (flip) view.flipOnRtl()
    }

    @BindingAdapter("android:layout_marginTop")
    @JvmStatic
    fun setLayoutMarginTop(view: View, margin: Float) = updateMargins(view) { topMargin = margin.roundToInt() }

    @BindingAdapter("android:layout_marginStart")
    @JvmStatic
    fun setLayoutMarginStart(view: View, margin: Float) = updateMargins(view) { marginStart = margin.roundToInt() }

    @BindingAdapter("android:layout_height")
    @JvmStatic
    fun setLayoutHeight(view: View, height: Float) {
        // A view that has no layout params yet ignores the height.
        view.layoutParams?.let {
            it.height = height.roundToInt()
            view.layoutParams = it
        }
    }

    @BindingAdapter("android:background")
    @JvmStatic
    fun setBackground(view: View, background: Drawable?) {
        view.background = background
    }

    @BindingAdapter("android:paddingTop")
    @JvmStatic
    fun setPaddingTop(view: View, padding: Float) =
        view.setPaddingRelative(view.paddingStart, padding.roundToInt(), view.paddingEnd, view.paddingBottom)

    @BindingAdapter("android:paddingBottom")
    @JvmStatic
    fun setPaddingBottom(view: View, padding: Float) =
        view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, padding.roundToInt())

    /**
     * Only margin-capable layout params are changed; with any other kind of params the call has no
     * effect.
     */
    private fun updateMargins(view: View, update: ViewGroup.MarginLayoutParams.() -> Unit) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.update()
            // Assigning the params back makes the view request a new layout with the changed
            // values.
            view.layoutParams = it
        }
    }
}
