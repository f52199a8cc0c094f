/*
 * Reports Moshi as this domain's only third-party library; the getter builds a new one-element
 * list on each read.
 */
package com.orange.omnis.universe.ace.domain

import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class AceDomainLibrariesHandler : ThirdPartyLibrariesHandler {
    override val thirdPartyLibraries: List<ThirdPartyLibrary>
        get() = listOf(Moshi)
}
