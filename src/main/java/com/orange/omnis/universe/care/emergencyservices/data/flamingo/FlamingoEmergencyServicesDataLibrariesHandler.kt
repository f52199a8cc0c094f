/*
 * Declares MapStruct as the only third-party library of this data layer; a new list is built on
 * each read.
 */
package com.orange.omnis.universe.care.emergencyservices.data.flamingo

import com.orange.omnis.thirdpartylibraries.MapStruct
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class FlamingoEmergencyServicesDataLibrariesHandler : ThirdPartyLibrariesHandler {

    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() = listOf(MapStruct)
}
