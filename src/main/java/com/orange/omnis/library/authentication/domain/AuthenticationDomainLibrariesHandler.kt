/*
 * Declares the third-party libraries that the authentication domain layer reports through
 * ThirdPartyLibrariesHandler.
 */
package com.orange.omnis.library.authentication.domain

import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.OkHttp
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

internal class AuthenticationDomainLibrariesHandler : ThirdPartyLibrariesHandler {

    /**
     * The getter builds a new list on every read, holding Moshi then OkHttp.
     */
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() = arrayListOf(
            Moshi,
            OkHttp
    )
}
