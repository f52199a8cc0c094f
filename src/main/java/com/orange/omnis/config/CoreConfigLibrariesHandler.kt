/*
 * Reports the third-party libraries this code relies on through the ThirdPartyLibrariesHandler
 * contract. The list holds one entry, Moshi.
 */
package com.orange.omnis.config

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

@InternalApi
class CoreConfigLibrariesHandler : ThirdPartyLibrariesHandler {
    override val thirdPartyLibraries = listOf<ThirdPartyLibrary>(
        Moshi
    )
}
