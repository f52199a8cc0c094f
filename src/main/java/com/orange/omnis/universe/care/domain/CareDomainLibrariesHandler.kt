/*
 * Supplies the ThirdPartyLibrariesHandler list for this package, which holds only Moshi and is
 * rebuilt on each read.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class CareDomainLibrariesHandler : ThirdPartyLibrariesHandler {
    override val thirdPartyLibraries: List<ThirdPartyLibrary>
        get() = listOf(Moshi)
}
