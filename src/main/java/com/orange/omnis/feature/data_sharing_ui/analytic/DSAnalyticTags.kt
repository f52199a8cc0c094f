package com.orange.omnis.feature.data_sharing_ui.analytic

/**
 * Data Sharing analytic tag names.
 */
enum class DSAnalyticTags {
    /**
     * The enum name, not a lowercased form, is used as the tag name.
     */
    DATA_SHARING_FAMILY,
    DATA_SHARING_FAMILY_SEARCH
}
