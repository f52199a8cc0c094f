/*
 * Holds settings-screen data: the developer-mode flag, the available languages, and the one
 * matching the user's preferred language.
 */
package com.orange.omnis.main.ui.settings

import androidx.lifecycle.ViewModel
import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.domain.user.UserService

class SettingsViewModel(
    private val userService: UserService,
    val displayDevMode: Boolean,
    val languages: List<SettingsLanguage>
) : ViewModel() {

    /**
     * Recomputed on every read; null when no preference is set or no language code matches it.
     */
    val activeLanguage: SettingsLanguage? get() = languages.firstOrNull {
        it.locale.language == userService.preferredLanguage.value?.language
    }
}
