/*
 * Holds the display data for one expandable row; every field is optional, and expandedByDefault
 * sets its initial state.
 */
package com.orange.omnis.ui.recyclerview.adapter

import androidx.annotation.ColorRes
import com.orange.omnis.ui.R

class ExpandableItem(
    val title: String? = null,
    val subtitle: String? = null,
    val info: String? = null,
    @ColorRes val infoColorRes: Int = R.color.text_default,
    val imageType: ImageType = ImageType.None,
    val expandedByDefault: Boolean = false
)
