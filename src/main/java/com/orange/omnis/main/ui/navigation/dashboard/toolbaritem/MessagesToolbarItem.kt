/*
 * Toolbar entry with the push notification icon. The click and the pellet both look up their
 * collaborator in the context's Kodein container with instanceOrNull. A missing binding therefore
 * makes the click do nothing and keeps the pellet hidden, instead of failing.
 */
package com.orange.omnis.main.ui.navigation.dashboard.toolbaritem

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.main.ui.R
import com.orange.omnis.notifications.NotificationType
import com.orange.omnis.notifications.NotificationsService
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.ToolbarItem
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

/**
 * Toolbar item that opens the messages; its pellet shows while push notifications are unread.
 */
class MessagesToolbarItem : ToolbarItem(R.drawable.ic_push_notifications) {

    override fun onClick(context: Context) {
        // The messages need a BaseActivity; from any other context the click does nothing.
        if (context !is BaseActivity) return
        context.kodein.direct.instanceOrNull<CoreNavigationController>()
            ?.showMessages(activity = context, trackEntry = true)
    }

    /**
     * The fallback is a new LiveData that holds false and never changes.
     */
    override fun isPelletVisible(context: Context): LiveData<Boolean> =
        context.kodein.direct.instanceOrNull<NotificationsService>()
            ?.isPelletVisible(NotificationType.PUSH_NOTIFICATION)
            ?: MutableLiveData(false)
}
