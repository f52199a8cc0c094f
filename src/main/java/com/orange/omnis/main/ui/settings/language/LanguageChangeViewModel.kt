/*
 * Holds the checked radio button id of the language screen. The initial value is read once, at
 * construction, from the user's preferred language. The setter turns a newly checked id back into
 * a SettingsLanguage, saves its locale through the user service, sends it to analytics when a
 * logger exists, and passes it to each listener.
 */
package com.orange.omnis.main.ui.settings.language

import androidx.lifecycle.ViewModel
import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger

/**
 * Backs the language radio group: the checked button is the preferred language's, and checking
 * another one makes its language the preferred one.
 */
class LanguageChangeViewModel(
    private val userService: UserService,
    private val analyticsLogger: AnalyticsLogger?,
    private val languageChangeListeners: List<LanguageChangeListener>,
    val languagesProvider: List<SettingsLanguage>
) : ViewModel() {

    /**
     * Only the language part of the locales is compared, as on the settings screen.
     */
    var selectedLanguageButtonId: Int? = languagesProvider.firstOrNull {
        // A missing preferred language matches no entry and leaves no button checked.
        it.locale.language == userService.preferredLanguage.value?.language
    }?.buttonId
        set(value) {
            // An id that belongs to no language, null included, finds nothing and is ignored
            // below.
            val language = languagesProvider.firstOrNull { it.buttonId == value }
            // The radio group reports the button already checked too: only a new language counts.
            if (value == field || language == null) return
            field = value
            // For example, with French checked, checking English stores English's id and sends its
            // locale to the service, analytics and listeners in that order; checking English again
            // stops at the guard above.
            userService.updatePreferredLanguage(language.locale)
            analyticsLogger?.setUserInfoLanguage(language.locale)
            languageChangeListeners.forEach { it.onLanguageChanged(language.locale) }
        }
}
