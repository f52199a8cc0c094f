/*
 * Reports that the WassupTranslator component depends on Retrofit, as ThirdPartyLibrariesHandler
 * requires.
 */
package com.orange.omnis.library.wassuptranslator

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.Retrofit
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

/*
 * Handle third party libraries of WassupTranslator component
 */
@InternalApi
class WassupTranslatorLibrariesHandler : ThirdPartyLibrariesHandler {
    /**
     * A getter, so each read builds a new one-item list.
     */
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() = listOf(Retrofit)
}
