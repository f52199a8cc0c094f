/*
 * Shows a notification-only task read once from the activity-shared view model: a status icon, the
 * reason label, and a continue button. The label goes to a markdown view or a plain TextView, and
 * exactly one of the two is visible. Continue closes the notification, passing true when the
 * reason is a failure or a warning.
 */
package com.orange.omnis.library.esim.ui.purchase.fragments

import android.os.Bundle
import android.view.View
import com.orange.omnis.domain.kodein.activityViewModel
import com.orange.omnis.library.esim.domain.model.NotificationTaskWithoutConfirm
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.FragmentNotificationWithoutConfirmationBinding
import com.orange.omnis.library.esim.ui.purchase.ESimPurchaseJourneyActivity
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import io.noties.markwon.Markwon

class NotificationWithoutConfirmationFragment : BaseFragment(R.layout.fragment_notification_without_confirmation) {

    private val binding by FragmentViewBindingDelegate(FragmentNotificationWithoutConfirmationBinding::class.java)

    private val viewModel: PurchaseJourneyViewModel by activityViewModel()

    /**
     * A null text leaves the markdown view unchanged.
     */
    private fun setMessage(text: String?) {
        val markdownRenderer = Markwon.builder(requireContext()).build()
        text?.let {
            markdownRenderer.setMarkdown(binding.tvNotificationMessageMarkdown, text)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ESimPurchaseJourneyActivity).setToolbarState(R.drawable.ic_close, true)

        // The task value is read once here rather than observed, so later changes to taskFlow do
        // not update this screen.
        val flow = viewModel.taskFlow.value
        val notification = flow as? NotificationTaskWithoutConfirm
        // The icon follows the same rule as the confirmation screen: success only for a reason
        // with neither flag set, error for a failure, and warning otherwise.
        binding.ivMainIcon.setImageResource(
        if (notification?.reason?.let{!it.failure && !it.warning} == true) R.drawable.ic_esim_notification_success
        else if (notification?.reason?.failure == true) R.drawable.ic_esim_notification_error
        else R.drawable.ic_esim_notification_warning)

        val text = notification?.reason?.label
        // A "**" bold marker is the only trigger for markdown. "Your **eSIM** is ready" is
        // rendered by Markwon, while a plain or null label goes as-is to the plain TextView.
        val showMarkdown = text?.contains("**") == true
        binding.tvNotificationMessageMarkdown.visibility = if (showMarkdown) View.VISIBLE else View.GONE
        binding.tvNotificationMessage.visibility = if (showMarkdown) View.GONE else View.VISIBLE
        if (showMarkdown) {
            setMessage(text)
        } else {
            binding.tvNotificationMessage.text = text
        }

        binding.btContnue.setOnClickListener {
            val taskId = notification?.id
            val value = notification?.value
            val reason = notification?.reason
            // Nothing happens unless the task id, value and reason are all present.
            if (taskId != null && value != null && reason != null) {
                if (reason.failure || reason.warning) {
                    viewModel.closeNotificationWithoutConfirm(taskId, value, true)
                } else {
                    viewModel.closeNotificationWithoutConfirm(taskId, value)
                }
            }
        }
    }

}
