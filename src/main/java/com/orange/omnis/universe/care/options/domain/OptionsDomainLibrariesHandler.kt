/*
 * Declares Moshi as the only third-party library for the options domain, through a getter that
 * builds a new list on each read.
 */
package com.orange.omnis.universe.care.options.domain

import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

internal class OptionsDomainLibrariesHandler : ThirdPartyLibrariesHandler {
  override val thirdPartyLibraries: List<ThirdPartyLibrary> get() = listOf(Moshi)
}
