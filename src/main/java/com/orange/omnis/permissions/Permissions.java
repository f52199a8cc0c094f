package com.orange.omnis.permissions;

import androidx.core.app.NotificationManagerCompat;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;

/**
 * These are static entry points. Each init call builds a new PermissionMediator, so no request
 * state is shared between calls.
 */
public class Permissions {

    /**
     * Initialize the permission request on Activity.
     *
     * @param activity current activity
     * @return PermissionMediator
     */
    public static PermissionMediator init(FragmentActivity activity) {
        return new PermissionMediator(activity);
    }

    /**
     * Initialize the permission request on Fragment.
     *
     * @param fragment current fragment
     * @return PermissionMediator
     */
    public static PermissionMediator init(Fragment fragment) {
        return new PermissionMediator(fragment);
    }

    /**
     * Get whether the notification permission has been enabled by user for this app.
     *
     * @param context context
     * @return true on enabled, on the contrary, false
     */
    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Get whether the given permission is granted.
     *
     * @param context    context
     * @param permission the permission needs to check
     * @return true on granted, on the contrary, false
     */
    public static boolean isGranted(Context context, String permission) {
        // Any result other than PERMISSION_GRANTED, including PERMISSION_DENIED, yields false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Permission name constants.
     */
    public static final class permission {
        /**
         * This is the platform permission name. A misspelt string names an unknown permission,
         * which is never reported as granted.
         */
        public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    }
}
