/*
 * Reports the third-party libraries used by the core services module, as a list with the single
 * entry AndroidMapsUtils.
 */
package com.orange.omnis.service

import com.orange.omnis.thirdpartylibraries.AndroidMapsUtils
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

internal class CoreServicesLibrariesHandler : ThirdPartyLibrariesHandler {
    /**
     * A new list is built on each read.
     */
    override val thirdPartyLibraries: List<ThirdPartyLibrary>
        get() = listOf(AndroidMapsUtils)
}
