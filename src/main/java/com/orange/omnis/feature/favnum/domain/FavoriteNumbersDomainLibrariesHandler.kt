/*
 * Lists LibPhoneNumber as the only third-party library for this handler, building a new
 * one-element list on each read.
 */
package com.orange.omnis.feature.favnum.domain

import com.orange.omnis.thirdpartylibraries.LibPhoneNumber
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class FavoriteNumbersDomainLibrariesHandler : ThirdPartyLibrariesHandler {
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() = listOf(
        LibPhoneNumber
    )
}
