/*
 * Declares, as a ThirdPartyLibrariesHandler, the fixed list of third-party libraries that the core
 * UI code uses.
 */
package com.orange.omnis.ui

import com.orange.omnis.thirdpartylibraries.AndroidConstraintLayout
import com.orange.omnis.thirdpartylibraries.Glide
import com.orange.omnis.thirdpartylibraries.Lottie
import com.orange.omnis.thirdpartylibraries.Restring
import com.orange.omnis.thirdpartylibraries.Shimmer
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary
import com.orange.omnis.thirdpartylibraries.ViewPump

/**
 * The third-party libraries that the core UI code imports.
 */
class CoreUiLibrariesHandler : ThirdPartyLibrariesHandler {
    /**
     * This is a getter, so each read builds a new list with the same six entries in the same
     * order.
     */
    override val thirdPartyLibraries: List<ThirdPartyLibrary>
        get() = listOf(AndroidConstraintLayout, Glide, Lottie, Restring, Shimmer, ViewPump)
}
