/*
 * Declares Moshi and MapStruct as the third-party libraries of the Flamingo care data layer; the
 * getter builds a new list on each read.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.thirdpartylibraries.MapStruct
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class FlamingoCareDataLibrariesHandler: ThirdPartyLibrariesHandler {
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() = listOf(Moshi, MapStruct)
}
