/*
 * Shows the result of a notification task that needs no confirmation. It picks a success or error
 * icon and button from the task's state, and ends the task flow when the user taps either button
 * or presses back. Tasks arrive through the activity-scoped view model's
 * notificationTaskWithoutConfirm live data, which is observed from onViewCreated, and each
 * emission rebinds the view. The back callback reads the live data's current value, so pressing
 * back does nothing before a task has arrived.
 */
package com.orange.omnis.feature.temporary_suspension_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.feature.temporary_suspension_domain.model.NotificationTaskWithoutConfirm
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding.FragmentLocalErrorBinding
import com.orange.omnis.feature.temporary_suspension_ui.TemporarySuspensionViewModel
import com.orange.omnis.feature.temporary_suspension_ui.getLanguage
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.direct
import org.kodein.di.generic.instance

class NotificationWithoutConfirmFragment : BaseFragment(R.layout.fragment_local_error) {

    // Activity-scoped view model created through the factory provided by the DI container
    private val viewModel: TemporarySuspensionViewModel by lazy {
        ViewModelProvider(
            activity ?: throw Exception("Invalid Activity"),
            direct.instance<ViewModelProvider.Factory>()
        ).get(TemporarySuspensionViewModel::class.java)
    }
    private val binding: FragmentLocalErrorBinding by FragmentViewBindingDelegate(
        FragmentLocalErrorBinding::class.java
    )

    private fun initData(confirm: NotificationTaskWithoutConfirm) {
        with(binding) {
            // A null state sets no icon and reveals no button, and any state other than exactly
            // "success" is shown as an error.
            when (confirm.characteristicState) {
                null -> Unit
                "success" -> {
                    ivTmpIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_ts_state_success
                        )
                    )
                    btnOk.isVisible = true
                }
                else -> {
                    ivTmpIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_ts_state_error
                        )
                    )
                    btnClose.isVisible = true
                }
            }
            tvDescription.text = confirm.specification.description
            // Each emission replaces both listeners, and the two buttons finish the flow with the
            // same id and value from the task just bound.
            btnOk.setOnClickListener { viewModel.finishTaskFlow(getLanguage(resources), confirm.id, confirm.value) }
            btnClose.setOnClickListener { viewModel.finishTaskFlow(getLanguage(resources), confirm.id, confirm.value) }
        }
    }

    private fun initLiveDataObserver() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed, and
        // null values are skipped.
        viewModel.notificationTaskWithoutConfirm.observe(viewLifecycleOwner) {
            it?.let { initData(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is removed with the view, and it handles the back press here instead of the
        // default navigation.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.notificationTaskWithoutConfirm.value?.let {
                viewModel.finishTaskFlow(
                    getLanguage(resources),
                    it.id,
                    it.value
                )
            }
        }
        initLiveDataObserver()
    }
}
