/*
 * Lists the third-party libraries credited by this module, currently only the Markwon entry.
 */
package com.orange.omnis.library.esim.ui

import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class EsimLibrariesHandler : ThirdPartyLibrariesHandler {

    override val thirdPartyLibraries: List<ThirdPartyLibrary>
        get() = listOf(Markwon)

}
