/*
 * Turns the user service's logged user and the care service's preferred plan into LiveData for the
 * more screen's data-bound layout. Most values are `map`s of `loggedUser`, so they recompute on
 * each user change, but only while observed.
 */
package com.orange.omnis.main.ui.navigation.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.and
import com.orange.omnis.domain.extension.not
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.talkBackMsisdn
import com.orange.omnis.universe.care.domain.CareService

@InternalApi
internal class MoreViewModel(
    careService: CareService,
    userService: UserService,
    val phoneNumberFormatter: PhoneNumberFormatter
) : ViewModel() {

    val consumptionPlan = careService.preferredPlan

    /**
     * Private and used only to compute the visibility of the fake authentication item.
     */
    private val isUserLogged = userService.loggedUser.map { user -> user != null }

    /**
     * Written as a side effect of `isUserAuthenticated`, so it keeps the last value seen by an
     * active observer and stays null until then.
     */
    private var _isUserAuthenticated: Boolean? = null
    val loggedUser = userService.loggedUser

    /**
     * A null or blank email (for example "  ") falls back to the formatted main MSISDN; with no
     * user at all, the formatter receives null.
     */
    val loggedUserWelcomeId: LiveData<String?> = loggedUser.map { user ->
        if (user?.email.isNullOrBlank()) phoneNumberFormatter.format(user?.mainMsisdn)
        else user?.email
    }

    val loggedUserWelcomeIdContentDesc: LiveData<String?> = loggedUser.map { user ->
        if (user?.email.isNullOrBlank()) {
            val loggedUserWelcomeIdContentDesc = user?.mainMsisdn?.talkBackMsisdn()
            // The spoken MSISDN is used only when formatting is disabled, and null otherwise; a
            // non-blank email is used as is.
            loggedUserWelcomeIdContentDesc.takeIf { phoneNumberFormatter.isFormattingEnabled.not() }
        } else user?.email
    }


    val isUserAuthenticated = loggedUser.map { user ->
        _isUserAuthenticated = user != null
        _isUserAuthenticated
    }

    /**
     * Is true when the fake authentication menu item is enabled and the user is not logged
     */
    val isFakeAuthenticationMenuItemVisible =
        !isUserLogged and userService.isFakeAuthenticationEnabled

}
