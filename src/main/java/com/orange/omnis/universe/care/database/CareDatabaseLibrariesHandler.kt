/*
 * Declares Moshi as the only third-party library this database module reports using.
 */
package com.orange.omnis.universe.care.database

import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

internal class CareDatabaseLibrariesHandler : ThirdPartyLibrariesHandler {
    /**
     * The getter builds a new list on every access.
     */
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() {
        return listOf(
            Moshi
        )
    }
}
