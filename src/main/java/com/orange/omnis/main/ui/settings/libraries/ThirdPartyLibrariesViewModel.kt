/*
 * Merges the libraries reported by every injected handler into one list for the screen, built once
 * when the view model is constructed.
 */
package com.orange.omnis.main.ui.settings.libraries

import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

/**
 * [ViewModel] for [ThirdPartyLibrariesActivity].
 *
 * @param thirdPartyLibrariesHandlers The [List] of [ThirdPartyLibrariesHandler].
 */
@InternalApi
internal class ThirdPartyLibrariesViewModel(thirdPartyLibrariesHandlers: List<ThirdPartyLibrariesHandler>) : ViewModel() {

    /**
     * When libraries share a mainArtifactId, the first one in handler order is kept. Non-test
     * libraries (false) sort before test ones, and each group is ordered by name.
     */
    val thirdPartyLibraries: List<ThirdPartyLibrary> = thirdPartyLibrariesHandlers
        .flatMap { it.thirdPartyLibraries }
        .distinctBy { it.mainArtifactId }
        .sortedWith(compareBy(ThirdPartyLibrary::isTestLibrary, ThirdPartyLibrary::name))
}
