/*
 * Sets an expandable list item's image and its round background from the same ImageType value, one
 * attribute each, so the picture and its circle always agree.
 */
package com.orange.omnis.ui.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.orange.omnis.ui.extension.isValidGlideContext
import com.orange.omnis.ui.recyclerview.adapter.ImageType

object ExpandableItemBindingAdapter {

    /** The icon, or the avatar loaded from its url over its placeholder; nothing for [ImageType.None]. */
    @BindingAdapter("expandableItemImageContent")
    @JvmStatic
    fun setExpandableItemImageContent(view: ImageView, imageType: ImageType?) {
        when (imageType) {
            is ImageType.Icon -> view.setImageResource(imageType.iconRes)
            is ImageType.Avatar -> if (view.context.isValidGlideContext) {
                // The placeholder also stands in when loading fails, and circleCrop makes the
                // avatar round.
                Glide.with(view).load(imageType.url).placeholder(imageType.placeHolderRes).error(imageType.placeHolderRes)
                    .circleCrop().into(view)
            }
            else -> view.setImageDrawable(null)
        }
    }

    /** The circle behind the image is shown only for an icon that asks for it. */
    @BindingAdapter("expandableItemImageBackground")
    @JvmStatic
    fun setExpandableItemImageBackground(view: View, imageType: ImageType?) {
        // Avatars and ImageType.None also hide the circle, as does a null value.
        view.visibility = if (imageType is ImageType.Icon && imageType.displayBackgroundCircle) View.VISIBLE else View.GONE
    }
}
