/*
 * Lists the third-party libraries the data layer relies on (OkHttp, Retrofit and MapStruct)
 * through the ThirdPartyLibrariesHandler contract.
 */
package com.orange.omnis.data

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.MapStruct
import com.orange.omnis.thirdpartylibraries.OkHttp
import com.orange.omnis.thirdpartylibraries.Retrofit
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

/**
 * Data layer third-party libraries handler.
 */
@InternalApi
internal class CoreDataLibrariesHandler : ThirdPartyLibrariesHandler {
    /**
     * The getter builds a new list in this fixed order on each access.
     */
    override val thirdPartyLibraries: List<ThirdPartyLibrary>
        get() = listOf(
            OkHttp,
            Retrofit,
            MapStruct
        )
}
