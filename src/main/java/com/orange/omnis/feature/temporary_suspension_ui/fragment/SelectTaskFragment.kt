/*
 * Shows one step of a task flow as a list of choices and moves on as soon as the user taps one,
 * with no confirm button. It waits for the shared view model's `selectTask` value, builds a
 * description and a list from it, and sends the tapped value with the flow id to `pathFlowById`.
 */
package com.orange.omnis.feature.temporary_suspension_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.temporary_suspension_domain.model.SelectTaskFlow
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding.FragmentSelectFlowBinding
import com.orange.omnis.feature.temporary_suspension_ui.TemporarySuspensionViewModel
import com.orange.omnis.feature.temporary_suspension_ui.adapter.SelectAdapter
import com.orange.omnis.feature.temporary_suspension_ui.adapter.SelectValue
import com.orange.omnis.feature.temporary_suspension_ui.adapter.TsDividerDecoration
import com.orange.omnis.feature.temporary_suspension_ui.getLanguage
import com.orange.omnis.feature.temporary_suspension_ui.toSelectTaskValue
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.generic.instance

class SelectTaskFragment : BaseFragment(R.layout.fragment_select_flow) {

    /**
     * Gets the same activity-scoped view model instance as the other fragments of this activity;
     * it throws if the fragment has no activity.
     */
    private val viewModel: TemporarySuspensionViewModel by lazy {
        val viewModelProviderFactory: ViewModelProvider.Factory by instance()
        ViewModelProvider(
            activity ?: throw Exception("Invalid Activity"),
            viewModelProviderFactory
        ).get(TemporarySuspensionViewModel::class.java)
    }
    private val binding: FragmentSelectFlowBinding by FragmentViewBindingDelegate(
        FragmentSelectFlowBinding::class.java
    )
    /**
     * Replaced on every `selectTask` emission, so a new flow gets a fresh list and listener.
     */
    private var adapter: SelectAdapter? = null


    private fun initData(selectTaskFlow: SelectTaskFlow) {
        // The termination date is appended after the description with single spaces, so the
        // description "A" with name "B" and value "C" shows "A B C"; without a date only the
        // description shows.
        val sb = StringBuilder(selectTaskFlow.specification.description)

        selectTaskFlow.terminationDate?.let {
            sb.append(" ")
            sb.append(it.name)
            sb.append(" ")
            sb.append(it.value)
        }

        binding.tvDescription.text = sb.toString()
        binding.tvTitle.text = selectTaskFlow.specification.screenTitle
        // The flow's selection data is converted into the entries the adapter displays.
        val list = toSelectTaskValue(selectTaskFlow.flowSelectData)
        adapter = SelectAdapter(list, 1)
        binding.rvSelector.adapter = adapter
        // Each tap goes straight to `pathFlowById` with this emission's flow id, so the step is
        // chosen without a separate confirmation.
        adapter?.setSelectValueListener(object : SelectAdapter.OnSelectValueListener {
            override fun onSelect(value: SelectValue) {
                viewModel.pathFlowById(
                    language = getLanguage(resources),
                    taskFlowId = selectTaskFlow.id,
                    value = value.value
                )
            }
        })
    }

    private fun initLiveDataObserver() {
        // Null emissions are skipped, leaving whatever was last displayed.
        viewModel.selectTask.observe(viewLifecycleOwner) {
            it?.let {
                initData(it)
            }
        }
    }

    private fun initView() {
        val context = binding.rvSelector.context
        // Added once per view creation; adding it again on the same RecyclerView would stack
        // decorations.
        binding.rvSelector.addItemDecoration(
            TsDividerDecoration(
                context,
                RecyclerView.VERTICAL,
                resources.getDimension(R.dimen.ts_decoration_margin),
                0
            )
        )
    }

    /**
     * The decoration is set up before the observer, so the list already has it when the first data
     * arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initLiveDataObserver()
    }
}
