/*
 * Declares the third-party libraries this invoice data module depends on, Moshi and MapStruct.
 */
package com.orange.omnis.universe.care.data.flamingo.invoices

import com.orange.omnis.thirdpartylibraries.MapStruct
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class FlamingoInvoicesDataLibrariesHandler : ThirdPartyLibrariesHandler {
    /**
     * The getter builds a new list on every read.
     */
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() {
        return listOf(Moshi, MapStruct)
    }
}
