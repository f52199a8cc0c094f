/*
 * Shop screen fragment with no logic of its own beyond BaseFragment and shop_fragment.
 */
package com.orange.omnis.main.ui.navigation.shop

import com.orange.omnis.main.ui.R
import com.orange.omnis.ui.BaseFragment

internal class ShopFragment : BaseFragment(R.layout.shop_fragment)
