/*
 * Reports MaterialDialogs as the only third-party library of this UI configuration module,
 * building a new list on each read.
 */
package com.orange.omnis.ui.config

import com.orange.omnis.thirdpartylibraries.MaterialDialogs
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class CoreUiConfigLibrariesHandler : ThirdPartyLibrariesHandler {
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() {
        return listOf(MaterialDialogs)
    }
}
