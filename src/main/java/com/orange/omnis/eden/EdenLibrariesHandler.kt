/*
 * Declares which third-party libraries the eden module uses: Moshi, Retrofit and Glide.
 */
package com.orange.omnis.eden

import com.orange.omnis.thirdpartylibraries.Glide
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.Retrofit
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class EdenLibrariesHandler : ThirdPartyLibrariesHandler {

    /**
     * A getter builds a new list on every read.
     */
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() =
        listOf(Moshi, Retrofit, Glide)
}
