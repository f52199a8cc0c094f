/*
 * Builds the messages screen in onCreate. The layout is bound to a MessagesViewModel from the
 * injected factory, the visible configured messaging items are handed to it, and every change of
 * its displayed items installs a new adapter on the list. The push notifications fragment is added
 * only on a first creation. Each row binds one MessagingItem, follows that item's pellet through
 * the notifications service, and forwards clicks to the item with this activity as context.
 */
package com.orange.omnis.main.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.databinding.MessagesActivityBinding
import com.orange.omnis.main.ui.databinding.MessagingItemBinding
import com.orange.omnis.main.ui.messages.MessagesViewModel
import com.orange.omnis.main.ui.messages.pushnotifications.PushNotificationsFragment
import com.orange.omnis.notifications.NotificationType
import com.orange.omnis.notifications.NotificationsService
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.recyclerview.adapter.MessagingItem
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * The messages centre: the configured messaging items that are visible, each with its unread
 * pellet (a click runs the item's action), above the received push notifications.
 */
class MessagesActivity : BaseActivity() {

    private val omnisConfiguration: OmnisConfiguration by instance()
    private val notificationsService: NotificationsService by instance()
    /**
     * Lazy, so the provider is first asked in onCreate, once the activity can own the view model;
     * the provider returns the same instance while the activity's view model store lives.
     */
    private val messagesViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())[MessagesViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<MessagesActivityBinding>(this, R.layout.messages_activity)
        // Without a lifecycle owner, the LiveData read by the layout's binding expressions would
        // not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = messagesViewModel
        initializeActionBar(getString(R.string.messages_title))
        // Visibility is decided here, with the activity as context; the view model only stores the
        // result, so an item filtered out now stays out until the next onCreate.
        messagesViewModel.showMessagingItems(omnisConfiguration.messagingItems.filter { it.isVisible(this) })
        // The observer fires at once with the current value, which is an empty list until
        // showMessagingItems has run, and again on each later change.
        messagesViewModel.displayedMessagingItems.observe(this) { items ->
            binding.rvMessagingItems.adapter = MessagingItemsAdapter(items)
        }
        // The push notifications list shares this screen's view model.
        if (savedInstanceState == null) {
            // After a recreation the fragment manager restores the fragment itself, so replacing
            // it again would throw that restored state away.
            supportFragmentManager.beginTransaction().replace(R.id.l_messages, PushNotificationsFragment()).commit()
        }
    }

    /**
     * The list stays fixed for the adapter's life; a change of items means a new adapter rather
     * than a notify call.
     */
    private inner class MessagingItemsAdapter(private val items: List<MessagingItem>) :
        RecyclerView.Adapter<MessagingItemsAdapter.Holder>() {

        inner class Holder(val binding: MessagingItemBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Not attached to parent here, because the RecyclerView attaches the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(MessagingItemBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = items.size

        /**
         * Each bind adds an observer that is tied to the activity's lifecycle rather than to the
         * row.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.messagingItem = item
            // The pellet follows the unread state of the item's notification type, if it has one.
            NotificationType.fromPelletNotificationType(item.pelletNotificationType)?.let { type ->
                notificationsService.isPelletVisible(type).observe(this@MessagesActivity) {
                    // A null value counts as hidden.
                    item.isPelletVisible = it == true
                    // Re-evaluates every binding expression, so the row reads the changed
                    // isPelletVisible.
                    holder.binding.invalidateAll()
                }
            }
            // The item decides what a click does; it receives the activity, not the row's view.
            holder.binding.root.setOnClickListener { item.onClick(this@MessagesActivity) }
        }
    }
}
