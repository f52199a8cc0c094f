/*
 * Shows the fragment_loading layout with no behaviour of its own.
 */
package com.orange.omnis.feature.temporary_suspension_ui.fragment

import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R
import com.orange.omnis.ui.BaseFragment

class ProcessingFragment : BaseFragment(R.layout.fragment_loading)
