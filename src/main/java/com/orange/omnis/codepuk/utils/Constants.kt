package com.orange.omnis.codepuk.utils

object Constants {
    /**
     * Tag name for this feature.
     */
    const val FEATURE_TAG_NAME: String = "code_puk"

    /**
     * Constant with the long duration to display a snackbar
     */
    const val SNACKBAR_DISPLAY_DURATION_LONG = 6_000

}
