/*
 * Lets the user pick a reactivation flow from a list and asks the shared view model to follow the
 * chosen path. onViewCreated first adds a divider to the recycler view and then observes
 * reactivationTask. Each non-null task sets the description and title, builds a fresh
 * SelectAdapter from the task's flow options and installs it. A selection calls pathFlowById with
 * the language, the task id and the picked value.
 */
package com.orange.omnis.feature.temporary_suspension_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.temporary_suspension_domain.model.ReactivationTask
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding.FragmentSelectReactivationFlowBinding
import com.orange.omnis.feature.temporary_suspension_ui.TemporarySuspensionViewModel
import com.orange.omnis.feature.temporary_suspension_ui.getLanguage
import com.orange.omnis.feature.temporary_suspension_ui.toSelectTaskValue
import com.orange.omnis.feature.temporary_suspension_ui.adapter.SelectAdapter
import com.orange.omnis.feature.temporary_suspension_ui.adapter.SelectValue
import com.orange.omnis.feature.temporary_suspension_ui.adapter.TsDividerDecoration
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.direct
import org.kodein.di.generic.instance

class ReactivationFragment : TSBaseFragment(R.layout.fragment_select_reactivation_flow) {

    // Activity-scoped view model created through the factory provided by the DI container
    override val viewModel: TemporarySuspensionViewModel by lazy {
        ViewModelProvider(
            activity ?: throw Exception("Invalid Activity"),
            direct.instance<ViewModelProvider.Factory>()
        ).get(TemporarySuspensionViewModel::class.java)
    }
    private val binding: FragmentSelectReactivationFlowBinding by FragmentViewBindingDelegate(
        FragmentSelectReactivationFlowBinding::class.java
    )

    override fun shouldShowMenuItem(): Boolean = true

    /**
     * This is replaced on every task emission, and as lateinit it must not be read before initData
     * has run.
     */
    private lateinit var adapter: SelectAdapter

    private fun initData(reactivationTask: ReactivationTask) {
        with(binding) {
            tvDescription.text = reactivationTask.specification.description
            // The title is left unchanged when flowSelectData is null, but that null is still
            // passed to toSelectTaskValue on the next line.
            reactivationTask.flowSelectData?.let { tvSelectFlow.text = it.title }
            adapter = SelectAdapter(toSelectTaskValue(reactivationTask.flowSelectData), 1)
            adapter.setSelectValueListener(object : SelectAdapter.OnSelectValueListener {
                override fun onSelect(value: SelectValue) {
                    // The listener captures this task, so a selection uses the id of the task that
                    // built this adapter.
                    viewModel.pathFlowById(getLanguage(resources), reactivationTask.id, value.value)
                }
            })
            rvSelector.adapter = adapter
        }

    }

    private fun initLiveDataObserver() {
        viewModel.reactivationTask.observe(viewLifecycleOwner) {
            it?.let { initData(it) }
        }
    }

    private fun initView() {
        with(binding) {
            // initView runs once per view, so the decoration is added a single time even when the
            // adapter is swapped on each emission.
            rvSelector.addItemDecoration(
                TsDividerDecoration(
                    rvSelector.context,
                    RecyclerView.VERTICAL,
                    resources.getDimension(R.dimen.ts_decoration_margin),
                    0
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The decoration is set up before observing, so it is already in place when the first
        // adapter is attached.
        initView()
        initLiveDataObserver()
    }
}
