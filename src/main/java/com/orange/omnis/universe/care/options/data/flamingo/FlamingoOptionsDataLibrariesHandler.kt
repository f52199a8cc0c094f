/*
 * Reports MapStruct as the only third-party library of this data layer, building a fresh
 * one-element list on each read of the property.
 */
package com.orange.omnis.universe.care.options.data.flamingo

import com.orange.omnis.thirdpartylibraries.MapStruct
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class FlamingoOptionsDataLibrariesHandler : ThirdPartyLibrariesHandler {
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() =
            listOf(MapStruct)
}
