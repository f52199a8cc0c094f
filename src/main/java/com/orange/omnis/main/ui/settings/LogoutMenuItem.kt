/*
 * Settings menu entry that signs the user out after a confirmation dialog. It shows only while a
 * user is logged in. A click delegates to the companion's logout, which other callers can also
 * invoke. On confirm, logout logs an analytics event and logs out of care. It then asks
 * authentication to log out, and that callback opens any stored logout URL and finishes the
 * activity unless it is MainActivity.
 */
package com.orange.omnis.main.ui.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.auth.AuthenticationLogout
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiPreferences
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.main.ui.R
import com.orange.omnis.ui.MaterialAlertDialogPresenter
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.analyticsNetwork
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import com.orange.omnis.universe.care.domain.CareService

import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

internal class LogoutMenuItem : ExecuteMenuItem(R.string.settings_logout_menu, R.drawable.ic_power, "LOGOUT") {

    /**
     * Returns false when no UserService is bound or its loggedUser value is null.
     */
    override fun isVisible(context: Context): Boolean {
        return context.kodein.direct
            .instanceOrNull<UserService>()?.loggedUser?.value != null
    }

    override fun onClick(context: Context, arguments: Bundle) {
        logout(context)
    }

    companion object : MaterialAlertDialogPresenter {

        private const val AUTHENTICATION_LOGOUT_DIALOG_ID = "AUTHENTICATION_LOGOUT_DIALOG_ID"

        /**
         * Only PhoneNumberFormatter is resolved as required, so its absence fails here. Each other
         * service is optional, and when one is missing its step is simply skipped.
         */
        fun logout(context: Context) {
            val direct = context.kodein.direct
            val logger = direct.instanceOrNull<AnalyticsLogger>()
            val networkManager = direct.instanceOrNull<NetworkManager>()
            val preferences = direct.instanceOrNull<AuthenticationUiPreferences>()
            val navigationController = direct.instanceOrNull<NavigationController>()
            val formatter = direct.instance<PhoneNumberFormatter>()
            val careService = direct.instanceOrNull<CareService>()
            val userService = direct.instanceOrNull<UserService>()
            val authenticationService = direct.instanceOrNull<AuthenticationService>()

            // When the user has a main MSISDN, the message embeds it after passing it through the
            // formatter. Otherwise the generic message without a number is used.
            val dialogMessage =
                userService?.loggedUser?.value?.mainMsisdn?.let {
                    context.getString(R.string.authentication_logout_dialog_message_with_msisdn, formatter.format(it))
                } ?: context.getString(R.string.authentication_logout_dialog_message)

            show(MaterialAlertDialogBuilder(context), AUTHENTICATION_LOGOUT_DIALOG_ID) {
                setTitle(R.string.authentication_logout_dialog_title)
                setMessage(dialogMessage)
                setPositiveButton(R.string.confirm) { _, _ ->
                    networkManager?.analyticsNetwork?.let {
                        AuthenticationLogout(it).also { event -> logger?.logEvent(event) }
                    }
                    careService?.logOut()
                    authenticationService?.logout {
                        // The logout URL is launched once and then cleared, so a later logout does
                        // not open it again. Here context must be an Activity for the cast to
                        // succeed.
                        preferences?.logoutUrl?.let {
                            navigationController?.launchUrl(context as Activity, it)
                            preferences.logoutUrl = null
                        }
                        (context as? Activity)?.run {
                            if (this !is MainActivity) {
                                finish()
                            }
                        }
                    }
                }
                // The null listener means Cancel only dismisses the dialog, with no logout step.
                setNegativeButton(R.string.cancel, null)
            }
        }
    }
}
