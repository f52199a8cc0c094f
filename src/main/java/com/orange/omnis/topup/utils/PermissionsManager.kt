/*
 * Runs an action only when a runtime permission is already granted; otherwise it asks the system
 * for that permission.
 */
package com.orange.omnis.topup.utils

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionsManager(private val activity: Activity) {

    /**
     * Check needed permission and call [action] if permission is granted, otherwise request it
     */
    fun checkNeededPermission(permission: String, requestCode: Int, action: () -> Unit) {
        val permissionCheck = ContextCompat.checkSelfPermission(
            activity,
            permission
        )
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            action.invoke()
        } else {
            // The action is not run here: the user's answer arrives in the activity's
            // onRequestPermissionsResult under requestCode, so running it after a grant is up to
            // that callback.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(permission), requestCode
            )
        }
    }

}
