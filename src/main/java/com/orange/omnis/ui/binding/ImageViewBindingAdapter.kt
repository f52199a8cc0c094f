/*
 * Binding adapters that set an ImageView's image from a resource id or a url, and its tint from a
 * colour int. Url loading goes through Glide, with the placeholder covering the empty, loading and
 * failed cases alike.
 */
package com.orange.omnis.ui.binding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.orange.omnis.ui.extension.isValidGlideContext

object ImageViewBindingAdapter {

    /** A 0 resource clears the image. */
    @BindingAdapter("imageRes")
    @JvmStatic
    fun setImageRes(view: ImageView, @DrawableRes resId: Int) {
        view.setImageResource(resId)
    }

    @BindingAdapter("tint")
    @JvmStatic
    fun setTint(view: ImageView, @ColorInt color: Int) {
        // The colour becomes a single-state tint list, so pressed, disabled and other states all
        // get the same tint.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
    }

    /** Loads the image at [url], showing [placeholder] meanwhile and when there is no image. */
    @BindingAdapter(value = ["imageUrl", "placeholder"], requireAll = false)
    @JvmStatic
    fun loadUrl(view: ImageView, url: String?, placeholder: Drawable?) {
        // Null and empty urls skip Glide entirely; a null placeholder then leaves the view with no
        // image.
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(placeholder)
        } else if (view.context.isValidGlideContext) {
            Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
        }
    }
}
