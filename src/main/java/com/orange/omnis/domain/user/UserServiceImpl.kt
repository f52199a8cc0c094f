/*
 * Implements UserService by mirroring UserPreferences into LiveData. The logged user and language
 * are loaded from preferences when the object is built, and each update writes both the LiveData
 * and preferences. The fake-authentication flag lives only in memory and starts false. Logged-user
 * updates also pass the user id to the optional analytics logger.
 */
package com.orange.omnis.domain.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.analytics.AnalyticsLogger
import java.util.Locale

@InternalApi
internal class UserServiceImpl(
    private val userPreferences: UserPreferences,
    private val analyticsLogger: AnalyticsLogger?
) : UserService {

    private val _loggedUser = MutableLiveData<User?>().apply {
        updateValue(userPreferences.loggedUser)
    }
    override val loggedUser: LiveData<User?> = _loggedUser

    private val _preferredLanguage = MutableLiveData<Locale>().apply {
        // Falls back to the device default locale when nothing is saved. This default is only
        // shown and is not written back to preferences.
        updateValue(userPreferences.preferredLanguage ?: Locale.getDefault())
    }
    override val preferredLanguage = _preferredLanguage

    private val _isFakeAuthenticationEnabled = MutableLiveData<Boolean>().apply { value = false }
    override val isFakeAuthenticationEnabled: LiveData<Boolean> = _isFakeAuthenticationEnabled

    private fun updateUserInPreferences(user: User?) {
        // A user with a null id still goes into the LiveData but is saved as null, so it is not
        // reloaded on the next construction.
        userPreferences.loggedUser = user?.takeIf { it.id != null }
    }

    override fun executeWithLoggedUser(
        action: (User) -> Unit,
        onNoLoggedUser: () -> Unit
    ) {
        // Decides from the in-memory LiveData value, not from preferences.
        val user = loggedUser.value
        if (user != null) {
            action(user)
        } else {
            onNoLoggedUser()
        }
    }

    override fun setFakeAuthenticationEnabled(value: Boolean) {
        _isFakeAuthenticationEnabled.updateValue(value)
    }

    override fun updateLoggedUser(user: User?, onComplete: () -> Unit) {
        _loggedUser.updateValue(user)
        updateUserInPreferences(user)
        // This runs even for a null user, in which case it passes a null identifier.
        analyticsLogger?.setUserIdentifier(user?.id)
        // Runs only after the LiveData, preferences and analytics steps above have been called.
        onComplete()
    }

    override fun updatePreferredLanguage(preferredLanguage: Locale) {
        userPreferences.preferredLanguage = preferredLanguage
        _preferredLanguage.updateValue(preferredLanguage)
    }
}
