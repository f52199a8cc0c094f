/*
 * Menu entry that shares the app as plain text through a system chooser. The subject, title and
 * body are filled from string resources built around the app name and a share link.
 */
package com.orange.omnis.main.ui.navigation.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Telephony
import androidx.core.os.bundleOf
import com.orange.omnis.main.ui.R
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

class ShareTheAppMenuItem : StartActivityMenuItem(
    nameRes = R.string.side_menu_main_share,
    iconRes = R.drawable.ic_share,
    featureTag = "SHARE_THE_APP",
    withAnimation = false
) {

    /**
     * The menu arguments are ignored.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent =
        getShareIntent(context)

    companion object {

        // Exposed on the companion object so the share intent can be built without a menu item
        // instance.
        fun getShareIntent(context: Context) : Intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // Asks for the chosen share target to open as its own document entry in recents.
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            putExtra(
                Intent.EXTRA_TITLE,
                context.getString(R.string.share_popup_title, context.getString(R.string.app_name))
            )
            putExtra(
                Intent.EXTRA_SUBJECT,
                context.getString(R.string.share_message_object, context.getString(R.string.app_name))
            )
            putExtra(
                Intent.EXTRA_TEXT, context.getString(
                    R.string.share_message_content,
                    context.getString(R.string.app_name),
                    context.getString(R.string.share_message_link)
                )
            )
        }.let { baseIntent ->
            // The default SMS app gets an empty subject
            Intent.createChooser(baseIntent, null).apply {
                // Needed when `context` is not an activity, since starting from such a context
                // requires a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // `EXTRA_REPLACEMENT_EXTRAS` maps a target package name to extras that override
                // the base intent's extras for that target only.
                putExtra(
                    Intent.EXTRA_REPLACEMENT_EXTRAS, bundleOf(
                        Telephony.Sms.getDefaultSmsPackage(context) to bundleOf(
                            Intent.EXTRA_SUBJECT to ""
                        )
                    ))
            }
        }
    }

}
