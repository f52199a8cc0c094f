/*
 * Callback through which a chosen phone number is handed over as a plain string.
 */
package com.orange.omnis.feature.data_sharing_ui.utils

internal interface DTPhoneSelectListener {

    fun onDTPhoneSelected(phoneNumber: String)
}
