/*
 * Lists Moshi and KotlinReflect as its third-party libraries through ThirdPartyLibrariesHandler,
 * and the getter builds a new list on every access.
 */
package com.orange.omnis.domain

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.KotlinReflect
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

@InternalApi
class CoreDomainLibrariesHandler : ThirdPartyLibrariesHandler {
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() =
            listOf(Moshi, KotlinReflect)
}
