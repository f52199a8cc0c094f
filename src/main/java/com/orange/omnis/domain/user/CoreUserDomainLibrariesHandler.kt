/*
 * Reports Moshi as the only third-party library for the user domain.
 */
package com.orange.omnis.domain.user

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

@InternalApi
internal class CoreUserDomainLibrariesHandler : ThirdPartyLibrariesHandler{
    /**
     * Builds a new one-element list on every read.
     */
    override val thirdPartyLibraries: List<ThirdPartyLibrary>
        get() = listOf(Moshi)

}
