/*
 * Declares Moshi as the only third-party library used by the care widget UI, building a new
 * one-item list on each read.
 */
package com.orange.omnis.universe.care.widget.ui

import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class CareWidgetUiLibrariesHandler : ThirdPartyLibrariesHandler {

    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() {
        return listOf(
            Moshi
        )
    }
}
