/*
 * Shows the current purchase-journey task from the activity-shared view model as a confirmation
 * screen, rebuilding the content each time taskFlow emits. If the reason label contains "[x]", it
 * is split into an optional title and a list of checkbox rows. Otherwise a result icon and a
 * markdown message are shown. The confirm and cancel buttons appear only when the task lists the
 * matching button characteristic ids. Both buttons call closeTaskNotificationConfirm, and only
 * cancel passes true as the third argument.
 */
package com.orange.omnis.library.esim.ui.purchase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.orange.omnis.domain.kodein.activityViewModel
import com.orange.omnis.library.esim.domain.model.NotificationWithConfirmTask
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.FragmentNotificationWithConfirmationBinding
import com.orange.omnis.library.esim.ui.purchase.ESimPurchaseJourneyActivity
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import io.noties.markwon.Markwon

class NotificationWithConfirmationFragment : BaseFragment(R.layout.fragment_notification_with_confirmation) {

    private val binding by FragmentViewBindingDelegate(FragmentNotificationWithConfirmationBinding::class.java)

    private val viewModel: PurchaseJourneyViewModel by activityViewModel()

    /**
     * A null task, or a task without a reason, falls through to the result branch with the warning
     * icon and no message.
     */
    private fun initialiseUiContent(notificationTaskWithConfirm: NotificationWithConfirmTask?) {
        val displayedReason = notificationTaskWithConfirm?.reason?.label
        if (displayedReason != null && displayedReason.contains("[x]")) {
            // Example: "#Terms\n-[x]A-[x]B" loses its newline, giving "#Terms-[x]A-[x]B", which
            // splits into ["#Terms","A","B"]. That yields the title "Terms" and two checkbox rows,
            // A and B. A label holding "[x]" with no "-" before it splits into one element, so no
            // rows are added.
            val texts = displayedReason.replace("\n","").split("-[x]")  //get title and elements to show as  terms_and_conditions

            //a '#' marks the first element as the title
            if (texts[0].contains("#"))
                binding.tvTitle.text = texts[0].replace("#","")  //show title

            setTermsAndConditions(texts)

        }else{
            binding.tvTitle.visibility = View.GONE
            binding.lResult.visibility = View.VISIBLE
            // The success icon needs a reason that is neither failure nor warning. A failure gives
            // the error icon; anything else, including a null reason, gives the warning icon.
            binding.ivMainIcon.setImageResource(
                if (notificationTaskWithConfirm?.reason?.let{!it.failure && !it.warning} == true) R.drawable.ic_esim_notification_success
                else if (notificationTaskWithConfirm?.reason?.failure == true) R.drawable.ic_esim_notification_error
                else R.drawable.ic_esim_notification_warning)
            if (displayedReason != null) {
                setMessage(displayedReason)
            }
        }

        // Each button is wired only if its characteristic id is present. A click does nothing
        // while the task id or value is null.
        if (notificationTaskWithConfirm?.buttonCharacteristics?.find { it.id == "CH_50011_CONFIRMATION_STATE_VALUE01" } != null) {
            binding.btnContinue.visibility = View.VISIBLE
            binding.btnContinue.setOnClickListener {
                val id = notificationTaskWithConfirm.id
                val value = notificationTaskWithConfirm.value
                if (id != null && value != null) {
                    viewModel.closeTaskNotificationConfirm(id, value)
                }
            }
        }
        if (notificationTaskWithConfirm?.buttonCharacteristics?.find { it.id == "CH_50011_CONFIRMATION_STATE_VALUE02" } != null) {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.setOnClickListener {
                val id = notificationTaskWithConfirm.id
                val value = notificationTaskWithConfirm.value
                if (id != null && value != null) {
                    // The true argument is the only difference from the confirm path.
                    viewModel.closeTaskNotificationConfirm(id, value, true)
                }
            }
        }

    }

    /**
     * Each call creates a new TextView and appends it to the container, after whatever views it
     * already holds.
     */
    private fun setMessage(text: String) {
        val markdownRenderer = Markwon.builder(requireContext()).build()
        val contentTv = TextView(context)
        markdownRenderer.setMarkdown(contentTv, text)
        binding.container.addView(contentTv)
    }

    private fun setTermsAndConditions(terms: List<String>) {
        val markdownRenderer = Markwon.builder(requireContext()).build()
        val inflater = LayoutInflater.from(context)

        // The loop starts at 1 because element 0 is the title candidate. Each term is HTML-decoded
        // to plain text before being rendered as markdown in its own inflated checkbox row.
        for (i in 1 until terms.size) {
            val myViewContainer = inflater.inflate(R.layout.checkbox_layout, binding.container, false)
            val contentTv = myViewContainer.findViewById<TextView>(R.id.tv_terms_and_conditions)
            markdownRenderer.setMarkdown(contentTv, HtmlCompat.fromHtml(terms[i], HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
            binding.container.addView(myViewContainer)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ESimPurchaseJourneyActivity).setToolbarState(R.drawable.ic_close, true)

        // A task of any other type is passed on as null, which renders the warning result screen.
        viewModel.taskFlow.observe(viewLifecycleOwner) { flow ->
            initialiseUiContent(flow as? NotificationWithConfirmTask)
        }
    }

}
