/*
 * Supplies the fixed list of third-party libraries used here: Kodein, Moshi, Retrofit and Timber.
 * The getter builds a new list on every access.
 */
package com.orange.omnis.ecare

import com.orange.omnis.thirdpartylibraries.Kodein
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.Retrofit
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary
import com.orange.omnis.thirdpartylibraries.Timber

class EcareLibrariesHandler : ThirdPartyLibrariesHandler {
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() {
        return listOf(Kodein, Moshi, Retrofit, Timber)
    }
}
