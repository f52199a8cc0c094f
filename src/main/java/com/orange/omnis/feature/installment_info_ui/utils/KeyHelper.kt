/*
 * Holds a shared string key constant for use elsewhere.
 */
package com.orange.omnis.feature.installment_info_ui.utils

object KeyHelper {
    const val PAGE = "page"
}
