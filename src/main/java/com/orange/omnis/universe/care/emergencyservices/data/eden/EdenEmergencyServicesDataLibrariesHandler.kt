/*
 * Reports MapStruct as the only third-party library used by the Eden emergency data layer. The
 * getter builds a new list on every read.
 */
package com.orange.omnis.universe.care.emergencyservices.data.eden

import com.orange.omnis.thirdpartylibraries.MapStruct
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class EdenEmergencyServicesDataLibrariesHandler : ThirdPartyLibrariesHandler {
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() = listOf(MapStruct)
}
