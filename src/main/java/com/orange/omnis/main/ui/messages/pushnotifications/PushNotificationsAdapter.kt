/*
 * Renders notification records as RecyclerView rows, sending both a row click and its deep link
 * button click to one Listener. The owner assigns pushNotifications, and each assignment redraws
 * every row. While binding a row, the adapter compares that notification's calendar day with the
 * previous entry's day, so a date header appears only where the day changes.
 */
package com.orange.omnis.main.ui.messages.pushnotifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.calendar
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.main.ui.databinding.PushNotificationItemBinding
import com.orange.omnis.notifications.database.NotificationDbo
import java.util.Calendar

/**
 * Adapter used to display a list of [NotificationDbo].
 */
@InternalApi
class PushNotificationsAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        /**
         * When a PushNotification is clicked.
         */
        fun onPushNotificationClick(pushNotification: NotificationDbo)
    }

    inner class PushNotificationItemViewHolder(
        private val binding: PushNotificationItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pushNotification: NotificationDbo) {
            binding.pushNotification = pushNotification
            binding.isDateVisible = isPushNotificationDateVisible(pushNotification)
            binding.root.setOnClickListener {
                listener.onPushNotificationClick(pushNotification)
            }
            binding.btOpenDeepLink.setOnClickListener {
                listener.onPushNotificationClick(pushNotification)
            }
            // Forces the data binding to apply now, so the row already shows this notification
            // when RecyclerView measures it, not on the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * The date is visible if and only if the push notification has a date not equals to the day of
     * the push notification that precedes it in the list.
     */
    private fun isPushNotificationDateVisible(
        pushNotification: NotificationDbo
    ): Boolean = pushNotification.date?.run {
        // The position comes from indexOf, which returns the first equal entry. For the first
        // item, or an item no longer in the list, the index is -1 and then -2, so getOrNull yields
        // null and the date is shown.
        val previousPushNotification = pushNotifications.getOrNull(
            pushNotifications.indexOf(pushNotification) - 1
        )
        val calendar = calendar
        val previousPushNotificationCalendar = previousPushNotification?.date?.calendar
        // Year, month and day are all compared, so 3 March of two different years still counts as
        // a new day. A previous entry without a date also shows the date.
        previousPushNotificationCalendar == null ||
                calendar[Calendar.YEAR] != previousPushNotificationCalendar[Calendar.YEAR] ||
                calendar[Calendar.MONTH] != previousPushNotificationCalendar[Calendar.MONTH] ||
                calendar[Calendar.DAY_OF_MONTH] != previousPushNotificationCalendar[Calendar.DAY_OF_MONTH]
    }.orFalse()

    /**
     * The list of [NotificationDbo].
     */
    var pushNotifications: List<NotificationDbo> = emptyList()
        set(value) {
            field = value
            // The whole list is redrawn because each row's date visibility depends on its
            // neighbour, so inserting one item can change the header of the row after it.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = pushNotifications.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only PushNotificationItemViewHolder is bound. onCreateViewHolder creates no other type,
        // so the when has no else branch.
        when (holder) {
            is PushNotificationItemViewHolder -> holder.bind(pushNotifications[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PushNotificationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PushNotificationItemViewHolder(binding)
    }
}
