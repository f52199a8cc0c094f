/*
 * Reports Moshi as the sole third-party library this domain depends on; the getter builds a new
 * one-item list on each read.
 */
package com.orange.omnis.universe.care.emergencyservices.domain

import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class EmergencyServicesDomainLibrariesHandler : ThirdPartyLibrariesHandler {
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() = listOf(
        Moshi
    )
}
