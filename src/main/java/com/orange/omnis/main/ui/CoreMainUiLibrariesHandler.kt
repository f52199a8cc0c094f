/*
 * Supplies the third-party libraries for the main UI: AndroidConstraintLayout and Lottie always,
 * plus OrangeTrustBadge only when the configuration sets useOrangeTrustBadge.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.AboutScreenConfiguration
import com.orange.omnis.thirdpartylibraries.AndroidConstraintLayout
import com.orange.omnis.thirdpartylibraries.License
import com.orange.omnis.thirdpartylibraries.Lottie
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

@InternalApi
class CoreMainUiLibrariesHandler(private val aboutScreenConfiguration: AboutScreenConfiguration? = null) :
    ThirdPartyLibrariesHandler {
    /**
     * Recomputed on each read because listOfNotNull drops the null entry. The list holds two
     * items, or three with a new OrangeTrustBadge instance when the flag is true; a null
     * configuration gives two.
     */
    override val thirdPartyLibraries: List<ThirdPartyLibrary>
        get() = listOfNotNull(
            AndroidConstraintLayout,
            Lottie,
            if (aboutScreenConfiguration?.useOrangeTrustBadge == true) OrangeTrustBadge() else null
        )

    inner class OrangeTrustBadge :
        ThirdPartyLibrary(
            "com.github.Orange-OpenSource:orange-trust-badge-android",
            "Orange Trust Badge Android",
            "Copyright (C) 2006 The Android Open Source Project",
            License.Apache2(),
            "https://github.com/Orange-OpenSource/orange-trust-badge-android"
        )
}
