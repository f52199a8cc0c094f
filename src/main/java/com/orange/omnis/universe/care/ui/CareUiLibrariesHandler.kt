/*
 * Lists the third-party libraries used by the Care UI module, with their licence details, for
 * ThirdPartyLibrariesHandler.
 */
package com.orange.omnis.universe.care.ui

import com.orange.omnis.thirdpartylibraries.License
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class CareUiLibrariesHandler : ThirdPartyLibrariesHandler {

    /**
     * The getter builds a new one-entry list on each access.
     */
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() = listOf(
        StickyNestedScrollView()
    )

    /**
     * The metadata for the scroll view library, which is declared under the Apache 2 licence.
     */
    inner class StickyNestedScrollView : ThirdPartyLibrary(
        mainArtifactId = "com.github.henkhenken:StickyScrollView",
        name = "StickyNestedScrollView",
        copyright = "Copyright 2017 Jan Example",
        license = License.Apache2(),
        githubLink = "https://github.com/henkhenken/StickyNestedScrollView"
    )
}
