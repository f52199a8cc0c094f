/*
 * Shows push notifications in a list, using a MessagesViewModel shared through the host activity.
 * The view model's pushNotifications LiveData feeds the adapter, and the adapter calls back here
 * on clicks. A click opens the notification's deep link, either through DeepLinkActivity or by
 * launching the URL. It then marks the notification as read and closes the activity if there was a
 * link. The push notification pellet is hidden on start and again on pause.
 */
package com.orange.omnis.main.ui.messages.pushnotifications

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.PushNotificationsFragmentBinding
import com.orange.omnis.main.ui.messages.MessagesViewModel
import com.orange.omnis.notifications.NotificationType
import com.orange.omnis.notifications.database.NotificationDbo
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.extension.addVerticalSpaceBetweenItems
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * The [BaseFragment] used to display the list of push notifications.
 */
@InternalApi
class PushNotificationsFragment : BaseFragment(R.layout.push_notifications_fragment), PushNotificationsAdapter.Listener {

    /**
     * The provider is keyed on the activity, so the fragment gets the same MessagesViewModel
     * instance as anything else in that activity. Reading it while the fragment is detached
     * throws.
     */
    private val messagesViewModel by lazy {
        activity?.run {
            ViewModelProvider(
                this,
                this@PushNotificationsFragment.direct.instance<ViewModelProvider.Factory>()
            ).get(MessagesViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }

    /**
     * Created with the fragment itself as listener, so this adapter lives for the fragment's
     * lifetime rather than the view's.
     */
    private val adapter = PushNotificationsAdapter(this)

    private val binding by FragmentViewBindingDelegate(PushNotificationsFragmentBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout update while the view's lifecycle is active.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = messagesViewModel
        initializeRecyclerView()
        initializeObservers()
    }

    override fun onStart() {
        super.onStart()
        hidePellet()
    }

    /**
     * Hiding the pellet again on pause also clears it for notifications that arrived while the
     * screen was visible.
     */
    override fun onPause() {
        super.onPause()
        hidePellet()
    }

    private fun hidePellet() {
        messagesViewModel.hidePellet(NotificationType.PUSH_NOTIFICATION)
    }

    /**
     * Initialize the observers on [MessagesViewModel].
     */
    private fun initializeObservers() = with(messagesViewModel) {
        pushNotifications.observe(viewLifecycleOwner) {
            // Reads the current LiveData value rather than the emitted argument, and a null value
            // becomes an empty list.
            adapter.pushNotifications = pushNotifications.value.orEmpty()
        }
    }

    /**
     * Initialize the RecyclerView that displays the list of push notifications.
     */
    private fun initializeRecyclerView() {
        binding.rvPushNotifications.run {
            addVerticalSpaceBetweenItems(R.dimen.spacing_s)
            adapter = this@PushNotificationsFragment.adapter
        }
    }

    /**
     * If DeepLinkActivity cannot build an Intent for the URL, the URL is handed to
     * navigationController instead. Without a context or a deep link, nothing is opened.
     */
    override fun onPushNotificationClick(pushNotification: NotificationDbo) {
        context?.let { appContext ->
            pushNotification.deepLinkUrl?.let { deepLinkUrl ->
                val intent = DeepLinkActivity.buildIntent(context = appContext, deepLinkUrl = deepLinkUrl)
                if (intent != null) {
                    startActivity(intent)
                } else {
                    navigationController.launchUrl(
                        activity = activity,
                        url = deepLinkUrl
                    )
                }
            }
        }
        // Runs for every click, including notifications that have no link.
        messagesViewModel.markPushNotificationAsRead(pushNotification)
        // Finishing only when a link was followed keeps the list open after clicks on
        // notifications without links.
        if (pushNotification.deepLinkUrl != null) {
            activity?.finish()
        }
    }
}
