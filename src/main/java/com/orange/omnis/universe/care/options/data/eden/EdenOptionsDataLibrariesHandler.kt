/*
 * Reports MapStruct as the third-party library used by the Eden options data layer; the getter
 * builds a new list on every read.
 */
package com.orange.omnis.universe.care.options.data.eden

import com.orange.omnis.thirdpartylibraries.MapStruct
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class EdenOptionsDataLibrariesHandler : ThirdPartyLibrariesHandler {
	override val thirdPartyLibraries: List<ThirdPartyLibrary> get() = listOf(MapStruct)
}
