/*
 * Shows the period step of the temporary suspension flow, where the period is picked from a bottom
 * sheet. The selectPeriodTask observer fills the texts, submits the periods to an adapter that
 * lives inside the sheet, and defaults to the first period. The month button opens the sheet,
 * onItemClick stores the pick, relabels the button and closes the sheet. Next sends the task id
 * and the current period to pathFlowById.
 */
package com.orange.omnis.feature.temporary_suspension_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orange.omnis.domain.kodein.activityViewModel
import com.orange.omnis.feature.temporary_suspension_domain.model.SelectPeriodTaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.Value
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding.FragmentSelectMonthBinding
import com.orange.omnis.feature.temporary_suspension_ui.TemporarySuspensionViewModel
import com.orange.omnis.feature.temporary_suspension_ui.adapter.SelectPeriodAdapter
import com.orange.omnis.feature.temporary_suspension_ui.getLanguage
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

class SelectPeriodFragment : BaseFragment(R.layout.fragment_select_month),
    SelectPeriodAdapter.OnItemClickListener {

    private val binding: FragmentSelectMonthBinding by FragmentViewBindingDelegate(FragmentSelectMonthBinding::class.java)
    private val viewModel: TemporarySuspensionViewModel by activityViewModel()
    /**
     * Created once with the fragment and reused; submitList replaces its contents on each task
     * emission.
     */
    private val adapter = SelectPeriodAdapter()
    private lateinit var period: Value
    private lateinit var bottomSheet: BottomSheetDialog

    private fun initData(task: SelectPeriodTaskFlow) {
        binding.tvTitle.text = task.specification.screenTitle
        binding.tvDescription.text = task.specification.description
        adapter.submitList(task.periods)
        // Defaults to the first period: with periods A and B, the button shows A and Next sends A
        // until another row is tapped.
        period = task.periods.first()
        binding.btnSelectMonth.text = period.name
        binding.btnSelectMonth.setOnClickListener { bottomSheet.show() }
        binding.btnNext.setOnClickListener {
            // The period is read when the button is clicked, so it reflects the last onItemClick.
            viewModel.pathFlowById(getLanguage(resources), task.id, period)
        }
    }

    private fun initLiveDataObserver() {
        //Listeners
        viewModel.selectPeriodTask.observe(viewLifecycleOwner) {
            it?.let {
                initData(it)
            }
        }
    }

    private fun initView() {
        adapter.setListener(this)
        bottomSheet = CustomMaterialBottomSheetBuilder(
            context = requireContext(),
            viewRes = R.layout.bottom_sheet_ts_period_list
        ).build()

        // The sheet's RecyclerView is looked up after build; the safe call leaves the adapter
        // unattached if the view is not found.
        val rvTSPeriodAdapter = bottomSheet.findViewById<RecyclerView>(R.id.rv_ts_period)
        rvTSPeriodAdapter?.adapter = this@SelectPeriodFragment.adapter
    }

    override fun onItemClick(value: Value) {
        this.period = value
        binding.btnSelectMonth.text = period.name
        bottomSheet.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView runs first so the sheet and the adapter listener exist before a stored LiveData
        // value can reach initData during observe.
        initView()
        initLiveDataObserver()
    }
}
