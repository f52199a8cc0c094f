/*
 * Declares MapStruct as the third-party library used by the Flamingo change-my-plan data layer.
 */
package com.orange.omnis.library.changemyplan.data.flamingo

import com.orange.omnis.thirdpartylibraries.MapStruct
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class FlamingoChangeMyPlanDataLibrariesHandler : ThirdPartyLibrariesHandler {

    /**
     * A new list is built on each read.
     */
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() {
        return listOf(MapStruct)
    }

}
