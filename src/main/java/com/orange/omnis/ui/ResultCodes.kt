/*
 * Shared activity result codes and intent extra keys for dashboard recreation, user plan retrieval
 * and eSIM sign-up.
 */
package com.orange.omnis.ui

internal object ResultCodes {
    const val RECREATE_DASHBOARD_CODE = 1001
    const val RECREATE_DASHBOARD_FORCE_SIDEMENU_CODE = 1002
    const val RECREATE_DASHBOARD_KEY = "RECREATE_DASHBOARD_KEY"

    const val RETRIEVE_USER_PLANS_KEY = "RETRIEVE_USER_PLANS_KEY"

    const val ESIM_SIGN_UP_REQUEST_CODE = 100001
}
