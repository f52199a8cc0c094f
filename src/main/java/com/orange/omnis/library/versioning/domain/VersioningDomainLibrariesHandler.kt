/*
 * Declares Moshi as the one third-party library used by this versioning domain code.
 */
package com.orange.omnis.library.versioning.domain

import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class VersioningDomainLibrariesHandler : ThirdPartyLibrariesHandler {
    /**
     * A getter, so each read returns a fresh list.
     */
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() = listOf(
        Moshi
    )
}
