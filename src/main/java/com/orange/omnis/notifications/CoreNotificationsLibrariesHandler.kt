/*
 * Supplies this module's thirdPartyLibraries list, naming KotlinXDateTime and Moshi. The getter
 * builds a new list on each read.
 */
package com.orange.omnis.notifications

import com.orange.omnis.thirdpartylibraries.KotlinXDateTime
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class CoreNotificationsLibrariesHandler : ThirdPartyLibrariesHandler {

    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() = listOf(
        KotlinXDateTime,
        Moshi
    )
}
