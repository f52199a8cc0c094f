/*
 * Holds the About screen's data for its data-bound layout: whether legal information exists, which
 * illustration to show, and the application name. The first two are computed once at construction
 * from UserService and the configurations. The name stays null until AboutActivity calls init from
 * onStart.
 */
package com.orange.omnis.main.ui.settings.about

import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.AboutFilesConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.main.ui.R

@InternalApi
class AboutViewModel(userService: UserService,
                     aboutFilesConfiguration: AboutFilesConfiguration?,
                     omnisConfiguration: OmnisConfiguration) : ViewModel() {

    var applicationName: String? = null

    /**
     * True when the preferred language has a legal info file or a legal info web page; a null
     * language or a null aboutFilesConfiguration gives false.
     */
    val hasLegalInfo: Boolean = userService.preferredLanguage.value?.let { preferredLanguage ->
        val doesLegalInfoMarkdownExists = aboutFilesConfiguration?.getLegalInfoFile(preferredLanguage) != null
        val legalInfoWebPageUrl = aboutFilesConfiguration?.getLegalInfoWebPage(preferredLanguage)
        doesLegalInfoMarkdownExists || legalInfoWebPageUrl != null
    } ?: false

    /**
     * Falls back to R.drawable.il_illustration when no illustrationResId is configured.
     */
    val aboutResId: Int = omnisConfiguration.illustrationResId ?: R.drawable.il_illustration

    fun init(applicationName: String) {
        this.applicationName = applicationName
    }
}
