/*
 * Holds string keys and one duration value shared across the store locator feature.
 */
package com.orange.omnis.storelocator.shared

object Constants {

    const val CHOSEN_CITY = "chosen_city"
    const val CHOSEN_SERVICES = "chosen_services"
    const val FEATURE_TAG_NAME = "store_locator"
    const val LAST_SELECTED_STORE_ID = "last_selected_store_id"
    const val NEED_TO_CENTER_MAP = "need_to_center_map"
    /**
     * Passed as the snackbar duration by StoreLocatorBaseActivity.displaySnackbar.
     */
    const val SNACKBAR_DISPLAY_DURATION_LONG = 6000

}
