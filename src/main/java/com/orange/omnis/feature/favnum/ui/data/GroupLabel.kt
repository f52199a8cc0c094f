package com.orange.omnis.feature.favnum.ui.data

/**
 * Data class that will be used to display the group label into the main card.
 *
 * @property [text] [String] to be displayed.
 * @property [contentDescription] It will be used for talkback purpose.
 */
data class GroupLabel(
    val text:String,
    val contentDescription: String
)
