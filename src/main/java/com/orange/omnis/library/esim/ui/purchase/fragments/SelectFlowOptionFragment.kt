/*
 * Renders the flow-option step of the eSIM purchase journey from the task flow of the
 * activity-scoped view model. When the current task is a SelectFlowOptionTask with data, it shows
 * the markdown title, lists the flow's values and wires a do-later button. Picking a value patches
 * the task with one FlowCharacteristic built from the flow's id, its configurable flag and the
 * chosen value. Observation begins in onViewCreated and is tied to the view lifecycle, so each new
 * task value rebuilds the renderer, adapter and listeners.
 */
package com.orange.omnis.library.esim.ui.purchase.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.esim.domain.model.FlowCharacteristic
import com.orange.omnis.library.esim.domain.model.SelectFlowOptionTask
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.FragmentSelectFlowOptionBinding
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel
import com.orange.omnis.library.esim.ui.purchase.adapter.SelectFlowAdapter
import com.orange.omnis.library.esim.ui.purchase.dialogCloseEsimFeature
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import io.noties.markwon.Markwon
import org.kodein.di.direct
import org.kodein.di.generic.instance

class SelectFlowOptionFragment : BaseFragment(R.layout.fragment_select_flow_option) {

    private val viewModel: PurchaseJourneyViewModel by lazy {
        activity?.let {
            ViewModelProvider(it, direct.instance<ViewModelProvider.Factory>()).get(PurchaseJourneyViewModel::class.java)
        } ?: run {
            throw Exception("Invalid Activity")
        }
    }
    private val binding by FragmentViewBindingDelegate(FragmentSelectFlowOptionBinding::class.java)

    /**
     * Each call creates a fresh Markwon renderer and adapter, replacing whatever the previous task
     * value set up.
     */
    private fun initData(task: SelectFlowOptionTask?) {
        with(binding) {
            // A task without data is skipped as well, so content from an earlier value stays on
            // screen.
            if (task != null && task.data != null) {
                Markwon.builder(tvTitle.context).build().apply {
                    this.setMarkdown(tvTitle, task.data?.title.orEmpty())
                }
                task.data?.flow?.apply {
                    // The click callback receives the chosen value, which is sent as the only
                    // entry in the characteristic's value list.
                    rvFlows.adapter = SelectFlowAdapter(valueDataList) {
                        viewModel.patchTaskFlow(task.id, listOf(FlowCharacteristic(id, configurable, listOf(it))))
                    }
                }
                btnDoLater.setOnClickListener {
                    // The activity is finished only from the dialog's confirm callback, and not at
                    // all if the fragment is already detached.
                    it.context.dialogCloseEsimFeature("DoThisStepLater") {
                        activity?.finish()
                    }
                }
            }
        }
    }

    private fun initLiveDataObserver() {
        // A task of a different type from the shared task flow is passed as null, as is a null
        // value; initData leaves the view untouched for both.
        viewModel.taskFlow.observe(viewLifecycleOwner) { initData(it as? SelectFlowOptionTask) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLiveDataObserver()
    }
    
}
