/*
 * Shows the fragment_ec_loading layout and adds no behaviour of its own.
 */
package com.orange.omnis.feature.extra_consumption_ui.fragment

import com.orange.omnis.feature.extra_consumption_ui.R
import com.orange.omnis.ui.BaseFragment

class ECLoadingFragment : BaseFragment(R.layout.fragment_ec_loading)
