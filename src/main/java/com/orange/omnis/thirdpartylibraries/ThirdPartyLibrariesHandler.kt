/*
 * Contract for any component that exposes the documented third-party libraries list.
 */
package com.orange.omnis.thirdpartylibraries

interface ThirdPartyLibrariesHandler {
    val thirdPartyLibraries: List<ThirdPartyLibrary>
}
