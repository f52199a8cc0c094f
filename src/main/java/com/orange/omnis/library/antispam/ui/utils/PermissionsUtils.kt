/*
 * Answers whether the antispam feature still lacks a prerequisite. It combines a stored permission
 * key, the default dialer role, overlay drawing, and the runtime phone and contacts permissions.
 */
package com.orange.omnis.library.antispam.ui.utils

import android.Manifest
import android.content.Context
import app.obrator.prefs.CorrespondentNumberSettings
import app.dialer.util.PermissionUtils
import app.dialer.util.TelephonyUtils

object PermissionsUtils {
    /**
     * Returns true as soon as any one check fails, and || skips the checks after the first failing
     * one.
     */
    fun areSomePermissionsNeeded(context: Context): Boolean =
        !CorrespondentNumberSettings.getInstance(context).hasPermissionKeySet()
                || PermissionUtils.isDefaultDialerMissing(context)
                || !hasPhonePermissions(context)
                || !PermissionUtils.canDrawOverlays(context)

    fun hasContactsPermission(context: Context): Boolean =
        PermissionUtils.hasPermission(context, Manifest.permission.READ_CONTACTS)

    fun hasPhonePermissions(context: Context): Boolean =
        hasReadPhoneStatePermission(context) && hasContactsPermission(context)

    fun hasReadPhoneStatePermission(context: Context): Boolean {
        val readPhoneState = Manifest.permission.READ_PHONE_STATE
        val hasPhoneState = PermissionUtils.hasPermission(context, readPhoneState)
        // From Android 12 on, READ_PHONE_NUMBERS is also required. There, phone state granted but
        // phone numbers denied returns false, while below 12 phone state alone decides.
        return if (hasPhoneState && TelephonyUtils.isAndroid12OrLater()) {
            PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_NUMBERS)
        } else {
            hasPhoneState
        }
    }
}
