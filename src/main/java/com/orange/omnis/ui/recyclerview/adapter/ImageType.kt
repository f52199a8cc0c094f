package com.orange.omnis.ui.recyclerview.adapter

import androidx.annotation.DrawableRes

/**
 * Different settings that can be set on the image
 */

sealed class ImageType {
    /**
     * With None, bind sets hasImageDisplayed to false. Avatar and Icon set it to true.
     */
    object None : ImageType()
    class Avatar(@DrawableRes val placeHolderRes: Int, val url: String) : ImageType()
    class Icon(@DrawableRes val iconRes: Int, val displayBackgroundCircle: Boolean = true) : ImageType()
}
