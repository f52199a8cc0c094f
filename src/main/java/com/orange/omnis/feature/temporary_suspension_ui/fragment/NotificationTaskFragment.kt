/*
 * Shows a notification task's description with cancel and confirm buttons. Its content comes from
 * the notificationTask stream on the activity-scoped view model. When a non-null task arrives,
 * initData binds the text and both click handlers. Confirm asks the view model to follow the
 * task's path using the device language, and cancel closes the activity. A null emission leaves
 * the previous content in place.
 */
package com.orange.omnis.feature.temporary_suspension_ui.fragment

import android.os.Bundle
import android.view.View
import com.orange.omnis.feature.temporary_suspension_domain.model.NotificationTaskFlow
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding.FragmentWarningBinding
import com.orange.omnis.feature.temporary_suspension_ui.TemporarySuspensionViewModel
import com.orange.omnis.feature.temporary_suspension_ui.getLanguage
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct

class NotificationTaskFragment : BaseFragment(R.layout.fragment_warning) {
    private val binding: FragmentWarningBinding by FragmentViewBindingDelegate(FragmentWarningBinding::class.java)
    // Shared with the hosting activity; the factory is resolved through dependency injection
    private val viewModel: TemporarySuspensionViewModel by lazy {
        ViewModelProvider(
            activity ?: throw Exception("Invalid Activity"),
            direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get(TemporarySuspensionViewModel::class.java)
    }

    /**
     * Each call replaces both click listeners, so the buttons always act on the most recently
     * emitted task.
     */
    private fun initData(notificationTask: NotificationTaskFlow) {
        with(binding) {
            tvDescription.text = notificationTask.specification.description
            btnCancel.setOnClickListener {
                activity?.finish()
            }
            btnConfirm.setOnClickListener {
                // Passes the language derived from resources together with the task's id and
                // value; this fragment does not handle what the call returns.
                viewModel.pathFlowById(
                    getLanguage(resources),
                    notificationTask.id,
                    notificationTask.value
                )
            }
        }

    }

    private fun initLiveDataObserver() {
        viewModel.notificationTask.observe(viewLifecycleOwner) {
            if (it != null) {
                initData(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is registered after super so that viewLifecycleOwner is available; the observer
        // stops when the view is destroyed.
        initLiveDataObserver()
    }
}
