/*
 * Lists Moshi and Retrofit as the third-party libraries the ACE data layer uses.
 */
package com.orange.omnis.universe.ace.data

import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.Retrofit
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

internal class AceDataLibrariesHandler : ThirdPartyLibrariesHandler {

    /**
     * A new list is built on each read.
     */
    override val thirdPartyLibraries: List<ThirdPartyLibrary>
        get() = listOf(Moshi, Retrofit)

}
