/*
 * Utilities screen fragment with no logic of its own beyond BaseFragment and utilities_fragment.
 */
package com.orange.omnis.main.ui.navigation.utilities

import com.orange.omnis.main.ui.R
import com.orange.omnis.ui.BaseFragment

internal class UtilitiesFragment : BaseFragment(R.layout.utilities_fragment)
