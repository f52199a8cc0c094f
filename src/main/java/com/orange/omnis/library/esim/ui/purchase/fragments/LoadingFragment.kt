package com.orange.omnis.library.esim.ui.purchase.fragments

import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.ui.BaseFragment

/**
 * Fragment showing the loading layout
 */
class LoadingFragment: BaseFragment(R.layout.loading_fragment) {
}
