/*
 * Fragment that adds nothing of its own beyond passing the public transport layout to
 * BaseFragment.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.utils

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R
import com.orange.omnis.ui.BaseFragment

class PublicTransportDashContentFragment : BaseFragment(R.layout.fragment_public_transport)
