/*
 * Wraps Context.checkSelfPermission and role checks. The grouped checks need every listed
 * permission, and they add READ_PHONE_NUMBERS on Android 12 or later as reported by
 * TelephonyUtils.
 */
package app.dialer.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.orange.phone.util.DialerSystemServiceCache;

/**
 * Permission checks.
 */
public class PermissionUtils {

  public static final String[] STORAGE_PERMISSIONS = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                       Manifest.permission.READ_EXTERNAL_STORAGE };

  /** @return whether the application is the default dialer */
  public static boolean isDefaultDialer(Context context) {
    // True only on Android 10 or later when DialerSystemServiceCache reports the call-screening
    // role as held.
    return TelephonyUtils.isAndroid10OrLater() && DialerSystemServiceCache.isCallScreeningRoleHeld(context);
  }

  public static boolean canDrawOverlays(Context context) {
    return Settings.canDrawOverlays(context);
  }

  public static boolean hasPermission(Context context, String permission) {
    return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  public static boolean hasCallPermissions(Context context) {
    // The checks short-circuit, so the first missing permission ends the evaluation with false.
    boolean granted = hasPermission(context, Manifest.permission.CALL_PHONE)
        && hasPermission(context, Manifest.permission.READ_CALL_LOG)
        && hasPermission(context, Manifest.permission.WRITE_CALL_LOG)
        && hasPermission(context, Manifest.permission.PROCESS_OUTGOING_CALLS)
        && hasPermission(context, Manifest.permission.ADD_VOICEMAIL)
        && hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    if (granted && TelephonyUtils.isAndroid12OrLater()) {
      granted = hasPermission(context, Manifest.permission.READ_PHONE_NUMBERS);
    }
    return granted;
  }

  public static boolean hasContactsPermission(Context context) {
    return hasPermission(context, Manifest.permission.READ_CONTACTS);
  }

  /**
   * Used by BlockCache before it asks the SIM helpers about voicemail numbers.
   */
  public static boolean hasPhoneStatePermission(Context context) {
    boolean granted = hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    if (granted && TelephonyUtils.isAndroid12OrLater()) {
      granted = hasPermission(context, Manifest.permission.READ_PHONE_NUMBERS);
    }
    return granted;
  }

  public static boolean isDefaultDialerMissing(Context context) {
    // Below Android 10 this gives false, so the default dialer is never reported missing there.
    return TelephonyUtils.isAndroid10OrLater() && !PermissionUtils.isDefaultDialer(context);
  }
}
