package com.orange.omnis.notifications

/**
 * Listener allowing to react to specific events on the post notifications permissions
 */
interface NotificationsPermissionsEventListener {

    /**
     * Called when the user allowed the access to the post notifications permissions
     * But only if the prompt was shown (depending on current configuration)
     */
    fun onPostNotificationsPermissionsAllowed()

    /**
     * Called when the user refused the access to the post notifications permissions
     * But only if the prompt was shown (depending on current configuration)
     */
    fun onPostNotificationsPermissionsDenied()

}
