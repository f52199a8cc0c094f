/*
 * Registers a search entry for transport mobile payments with a title, a description and an
 * identifier string, and opens the transport payment activity when that result is clicked.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui

import android.content.Context
import android.content.Intent

import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R

class TransportMobilePaymentSearchHandler(context: Context) : GenericSearchHandler(
    context,
    R.string.Mobile_Payments_Search_List,
    R.string.Mobile_Payments_Search_description,
    "TRANSPORT_MOBILE_PAYMENT_OMD"
) {

    override fun handleSearch(): Boolean {
        // Returns true unconditionally, with no check on the user or plan.
        return true
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        // The chosen search result is not read, so every click opens the same activity.
        context.startActivity(Intent(context, TransportMobilePaymentActivity::class.java))
    }
}
