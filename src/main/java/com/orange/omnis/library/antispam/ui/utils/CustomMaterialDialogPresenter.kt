/*
 * Shows the antispam Material dialogs, each of which either sends the user to a system settings
 * screen or ends the host activity. The missing-permissions dialog and its button action check the
 * same prerequisites in the same order: default dialer, then overlay, then phone state and
 * contacts. So the message names the first gap, and the button opens the settings screen for that
 * gap. Every dialog is bound to the activity's lifecycle through lifecycleOwner.
 */
package com.orange.omnis.library.antispam.ui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.orange.omnis.library.antispam.ui.R
import com.orange.omnis.library.antispam.ui.settings.AntispamSettingsActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialAlertDialogPresenter
import app.dialer.util.PermissionUtils

class CustomMaterialDialogPresenter {
    companion object : MaterialAlertDialogPresenter {
        private const val ANTISPAM_MISSING_PERMISSIONS_ID = "ANTISPAM_MISSING_PERMISSIONS_ID"
        private const val ANTISPAM_OTHER_APP_INSTALLED_ID = "ANTISPAM_OTHER_APP_INSTALLED_ID"
        private const val ANTISPAM_GRANT_ROLE_ID = "ANTISPAM_GRANT_ROLE_ID"
        private const val ANTISPAM_GRANT_PERMISSIONS_ID = "ANTISPAM_GRANT_PERMISSIONS_ID"
        private const val ANTISPAM_CANCEL_ACTIVATION_ID = "ANTISPAM_CANCEL_ACTIVATION_ID"

        fun displayMissingPermissionsDialog(
            activity: BaseActivity,
            overlayLauncher: ActivityResultLauncher<Intent>?,
            defaultLauncher: ActivityResultLauncher<Intent>?,
            phoneLauncher: ActivityResultLauncher<Intent>?,
            onComplete: () -> Unit
        ) {
            // The launchers are used only by the positive button, and onComplete only by the
            // negative one; a null launcher means the positive button just dismisses without
            // opening any screen.
            MaterialDialog(activity).show {
                title(res = R.string.antispam_missing_permissions_dialog_title)
                message(res = getDescriptionByMissingPermission(activity))
                positiveButton(res = R.string.antispam_dialog_confirm_button) {
                    startActionByMissingPermission(
                        activity,
                        overlayLauncher,
                        defaultLauncher, phoneLauncher
                    )
                    dismiss()
                }
                negativeButton(res = R.string.antispam_dialog_cancel_button) {
                    onComplete()
                    dismiss()
                }
                // With both cancel paths turned off, the dialog closes only through its two
                // buttons, so the cancel button is the only way onComplete runs.
                cancelable(false)
                cancelOnTouchOutside(false)
                // Ties the dialog to the host activity's lifecycle, so the library dismisses it
                // when that activity is destroyed.
                lifecycleOwner(context as? BaseActivity)
            }
        }

        /**
         * Returns the message for the first missing prerequisite, checked in the same order as
         * startActionByMissingPermission, or null when none is missing. Example: the dialer role
         * is held and overlay is allowed, but contacts are denied, so the contacts description is
         * returned.
         */
        private fun getDescriptionByMissingPermission(context: Context): Int? {
            if (PermissionUtils.isDefaultDialerMissing(context)) {
                return R.string.antispam_missing_permissions_dialog_description_caller_id
            }
            if (!PermissionUtils.canDrawOverlays(context)) {
                return R.string.antispam_missing_permissions_dialog_description_overlay
            }
            if (!PermissionsUtils.hasReadPhoneStatePermission(context)) {
                return R.string.antispam_missing_permissions_dialog_description_phone
            }
            if (!PermissionsUtils.hasContactsPermission(context)) {
                return R.string.antispam_missing_permissions_dialog_description_contacts
            }

            return null
        }

        internal fun startActionByMissingPermission(
            context: Context,
            overlayPermissionLauncher: ActivityResultLauncher<Intent>?,
            defaultDialerActivityLauncher: ActivityResultLauncher<Intent>?,
            phonePermissionsLauncher: ActivityResultLauncher<Intent>?
        ) {
            // This cast means the method needs an AntispamSettingsActivity as its context; any
            // other context throws ClassCastException.
            val antispamSettingsActivity = context as AntispamSettingsActivity

            // Each call handles only the first missing prerequisite, and if none is missing no
            // branch matches and nothing is launched. The phone branch checks phone state and
            // contacts together, so both the phone message and the contacts message lead to the
            // app details screen.
            when {
                PermissionUtils.isDefaultDialerMissing(context) -> {
                    // Goes through the launcher, so the caller's registered callback runs when the
                    // user returns from the default-apps screen.
                    val intent = Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS)
                    defaultDialerActivityLauncher?.launch(intent)
                }

                !PermissionUtils.canDrawOverlays(context) -> {
                    // The package: URI limits the overlay settings screen to this app.
                    val intentOverlay = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${antispamSettingsActivity.packageName}")
                    )
                    overlayPermissionLauncher?.launch(intentOverlay)
                }

                !PermissionsUtils.hasPhonePermissions(context) -> {
                    val appDetailsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    appDetailsIntent.data = Uri.fromParts(
                        "package",
                        antispamSettingsActivity.packageName, null
                    )
                    phonePermissionsLauncher?.launch(appDetailsIntent)
                }
            }
        }

        /**
         * Both buttons finish the host activity. The confirm button first starts the given
         * package's launch intent, and if that package has no launch intent, only the finish
         * happens.
         */
        fun displayOtherAntispamAppInstalledDialog(activity: BaseActivity, packageName: String) {
            MaterialDialog(activity).show {
                title(res = R.string.antispam_existing_app_permissions_dialog_title)
                message(res = R.string.antispam_existing_app_permissions_dialog_description)
                positiveButton(res = R.string.antispam_existing_app_dialog_confirm_button) {
                    activity.packageManager.getLaunchIntentForPackage(packageName)?.let {
                        activity.startActivity(it)
                    }
                    activity.finish()
                }
                negativeButton(res = R.string.antispam_existing_app_dialog_cancel_button) {
                    activity.finish()
                }
                lifecycleOwner(context as? BaseActivity)
            }
        }

        fun displaySetCallScreeningRoleDialog(activity: BaseActivity) {
            MaterialDialog(activity).show {
                title(res = R.string.antispam_role_dialog_title)
                // The description is formatted with this app's label, read from the application's
                // label resource.
                message(
                    text = context.getString(
                        R.string.antispam_role_dialog_description,
                        context.getString(context.applicationInfo.labelRes)
                    )
                )
                positiveButton(res = R.string.antispam_dialog_confirm_button) {
                    // This is started without a launcher, so no result comes back to the activity
                    // when the user leaves settings.
                    activity.startActivity(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
                    dismiss()
                }
                negativeButton(res = R.string.antispam_dialog_cancel_button) {
                    dismiss()
                }
                lifecycleOwner(context as? BaseActivity)
            }
        }

        fun displayGrantPermissionsFromSettingsDialog(activity: BaseActivity) {
            MaterialDialog(activity).show {
                title(res = R.string.antispam_permissions_dialog_title)
                message(res = R.string.antispam_permissions_dialog_description)
                positiveButton(res = R.string.antispam_dialog_confirm_button) {
                    // Opens this app's own details page in system settings, where the user can
                    // grant the denied permissions by hand.
                    val appDetailsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    appDetailsIntent.data = Uri.fromParts(
                        "package",
                        activity.packageName, null
                    )
                    activity.startActivity(appDetailsIntent)
                    dismiss()
                }
                negativeButton(res = R.string.antispam_dialog_cancel_button) {
                    dismiss()
                }
                lifecycleOwner(context as? BaseActivity)
            }
        }

        fun displayCancelActivationDialog(activity: BaseActivity) {
            MaterialDialog(activity).show {
                title(res = R.string.antispam_first_use_cancel_dialog_title)
                message(res = R.string.antispam_first_use_cancel_dialog_description)
                positiveButton(res = R.string.antispam_first_use_cancel_dialog_button_confirm) {
                    // The canceled result code is set before finish, so the activity that started
                    // this one receives it as the result.
                    activity.setResult(Constants.ANTISPAM_ACTIVATION_CANCELED_RESULT_CODE)
                    activity.finish()
                }
                negativeButton(res = R.string.antispam_first_use_cancel_dialog_button_cancel) {
                    dismiss()
                }
                lifecycleOwner(context as? BaseActivity)
            }
        }
    }
}
