/*
 * Lists Moshi and Retrofit as the third-party libraries reported by this
 * ThirdPartyLibrariesHandler.
 */
package com.orange.omnis.flamingo

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.Retrofit
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

@InternalApi
class FlamingoLibrariesHandler: ThirdPartyLibrariesHandler {
    /**
     * A getter, not a stored field, so each read returns a newly built list.
     */
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() = listOf(Moshi, Retrofit)
}
