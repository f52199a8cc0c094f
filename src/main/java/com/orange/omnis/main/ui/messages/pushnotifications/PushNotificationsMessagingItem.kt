/*
 * Adds a push notifications entry to a messaging menu. The entry shows only when an
 * InstantMessaging instance can be resolved from the context's kodein container. A click asks the
 * CoreNavigationController from the same container to show the notifications center.
 */
package com.orange.omnis.main.ui.messages.pushnotifications

import android.content.Context
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.library.instantmessaging.InstantMessaging
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.main.ui.R
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.recyclerview.adapter.MessagingItem
import com.orange.omnis.ui.recyclerview.adapter.PelletNotificationType
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

/**
 * Messaging item that opens the notifications center.
 */
class PushNotificationsMessagingItem : MessagingItem(
    nameRes = R.string.push_notifications_title,
    iconRes = R.drawable.ic_push_notifications,
    pelletNotificationType = PelletNotificationType.PUSH_NOTIFICATION
) {

    /**
     * The push notifications item is visible if [InstantMessaging] is available.
     */
    override fun isVisible(context: Context): Boolean = context.kodein.direct
        .instanceOrNull<InstantMessaging>() != null

    /**
     * Does nothing if no CoreNavigationController is bound or the context is not a BaseActivity.
     * The return@run exits only the run block. The call always passes fromMenuItem as false.
     */
    override fun onClick(context: Context) {
        context.kodein.direct.instanceOrNull<CoreNavigationController>()?.run {
            if (context !is BaseActivity) return@run
            showNotificationsCenter(
                activity = context,
                fromMenuItem = false
            )
        }
    }
}
