/*
 * Defines the user session contract: observable logged user, preferred language and
 * fake-authentication flag, plus methods that change them or branch on whether a user is present.
 */
package com.orange.omnis.domain.user

import androidx.lifecycle.LiveData
import com.orange.omnis.annotation.InternalApi
import java.util.Locale

interface UserService {

    val loggedUser: LiveData<User?>
    val preferredLanguage: LiveData<Locale>
    val isFakeAuthenticationEnabled: LiveData<Boolean>

    fun executeWithLoggedUser(
        action: (User) -> Unit,
        onNoLoggedUser: () -> Unit
    )
    fun updateLoggedUser(user: User?, onComplete: () -> Unit = {})

    fun updatePreferredLanguage(preferredLanguage: Locale)

    @InternalApi
    fun setFakeAuthenticationEnabled(value: Boolean)
}
