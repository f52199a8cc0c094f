/*
 * Callback through which a chosen AvailableLimit is passed back to its listener.
 */
package com.orange.omnis.feature.account_details_ui.utils

import com.orange.omnis.feature.account_details_domain.model.AvailableLimit

interface SelectLimitListener {
  fun onItemSelected(limit: AvailableLimit)
}
