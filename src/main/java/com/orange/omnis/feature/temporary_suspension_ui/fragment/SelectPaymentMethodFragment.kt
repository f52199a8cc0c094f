/*
 * Shows the payment-method step of the temporary suspension flow from two LiveData streams on the
 * activity-scoped view model. The paymentMethods stream builds a new SelectAdapter and preselects
 * the first entry. The selectPaymentMethod stream fills the title, optional loyalty line and
 * description, and wires Next to send the task id and the chosen value to pathFlowById. The
 * current choice is kept in selectList, selectedIndex and selectedValue, which the adapter
 * callback updates on each tap.
 */
package com.orange.omnis.feature.temporary_suspension_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.domain.kodein.activityViewModel
import com.orange.omnis.feature.temporary_suspension_domain.model.SelectPaymentMethodTaskFlow
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding.FragmentSelectBinding
import com.orange.omnis.feature.temporary_suspension_ui.TemporarySuspensionViewModel
import com.orange.omnis.feature.temporary_suspension_ui.adapter.SelectAdapter
import com.orange.omnis.feature.temporary_suspension_ui.adapter.SelectValue
import com.orange.omnis.feature.temporary_suspension_ui.adapter.TsDividerDecoration
import com.orange.omnis.feature.temporary_suspension_ui.getLanguage
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

class SelectPaymentMethodFragment : TSBaseFragment(R.layout.fragment_select) {

    private val binding: FragmentSelectBinding by FragmentViewBindingDelegate(FragmentSelectBinding::class.java)
    override val viewModel: TemporarySuspensionViewModel by activityViewModel()
    private var adapter: SelectAdapter? = null

    var selectList: List<SelectValue> = emptyList()
    var selectedIndex: Int? = null
    /**
     * The entry whose value Next sends; it is replaced on every list emission and on every tap.
     */
    lateinit var selectedValue: SelectValue

    private fun initData(task: SelectPaymentMethodTaskFlow) {
        binding.tvTitle.text = task.specification.screenTitle
        // The loyalty line is shown only when loyaltySum is non-null; otherwise tvLoyalty keeps
        // the visibility the layout gives it.
        task.loyaltySum?.let { loyalty ->
            binding.tvLoyalty.visibility = View.VISIBLE
            var text = "${loyalty.name} ${loyalty.loyalty}"
            binding.tvLoyalty.text = text
        }
        binding.tvDescription.text = task.specification.description
        // selectedValue is lateinit and is set only by the paymentMethods observer, so a tap
        // before that list arrives sends nothing.
        binding.btnNext.setOnClickListener {
            if (!::selectedValue.isInitialized) return@setOnClickListener
            viewModel.pathFlowById(
                getLanguage(resources),
                task.id,
                selectedValue.value
            )
        }
    }

    private fun initLiveDataObserver() {
        viewModel.paymentMethods.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The first entry is flagged selected and index 0 is passed to the adapter, so with
            // three methods item 0 starts highlighted and Next sends its value without a tap.
            selectedValue = it.first().also {
                it.isSelected = true
            }
            selectList = it
            selectedIndex = 0
            // The callback gets the tapped position and reads it from selectList, the same list
            // the adapter was built with, so index and value stay in step.
            adapter = SelectAdapter(selectList, 0) { index ->
                selectedIndex = index
                selectedValue = selectList[index]
            }
            binding.rvSelector.adapter = adapter
        }

        viewModel.selectPaymentMethod.observe(viewLifecycleOwner) {
            it?.let {
                // Each emission reruns initData, which rewrites the texts and replaces the Next
                // click listener with one bound to the new task id.
                initData(it)
            }
        }
    }

    private fun initView() {
        // Added once per view creation; adding it again would stack a second divider on each row.
        binding.rvSelector.addItemDecoration(TsDividerDecoration(binding.rvSelector.context, RecyclerView.VERTICAL))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initLiveDataObserver()

    }

    override fun shouldShowMenuItem(): Boolean = true
}
