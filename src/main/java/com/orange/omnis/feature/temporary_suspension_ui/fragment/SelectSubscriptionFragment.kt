/*
 * Shows a screen where the user either keeps the subscription offering already programmed or
 * current in their inventory, or picks another entry from a catalog list. The view model's
 * `subscription` data supplies the flow, inventory and list. `initData` then fills the texts,
 * wires the radio button, plan row and list adapter, and reveals the content. `selectedIndex` and
 * `selectedValue` track which side is chosen. Next passes `selectedValue` to `pathFlowById`.
 */
package com.orange.omnis.feature.temporary_suspension_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.temporary_suspension_domain.model.SelectSubscriptionTaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.product_catalog.ProductCatalog
import com.orange.omnis.feature.temporary_suspension_domain.model.product_inventory.ProductInventory
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding.FragmentSelectSubscriptionBinding
import com.orange.omnis.feature.temporary_suspension_ui.TemporarySuspensionViewModel
import com.orange.omnis.feature.temporary_suspension_ui.adapter.SubscriptionAdapter
import com.orange.omnis.feature.temporary_suspension_ui.adapter.TsDividerDecoration
import com.orange.omnis.feature.temporary_suspension_ui.getLanguage
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.generic.instance

class SelectSubscriptionFragment : TSBaseFragment(R.layout.fragment_select_subscription) {

    private val binding by FragmentViewBindingDelegate(FragmentSelectSubscriptionBinding::class.java)
    /**
     * Scoped to the activity, so every fragment of the same activity that asks this way gets one
     * shared instance; before the fragment is attached, `activity` is null and this throws.
     */
    override val viewModel: TemporarySuspensionViewModel by lazy {
        val viewModelProviderFactory: ViewModelProvider.Factory by instance()
        ViewModelProvider(
            activity ?: throw Exception("Invalid Activity"),
            viewModelProviderFactory
        ).get(TemporarySuspensionViewModel::class.java)
    }

    private var adapter: SubscriptionAdapter? = null
    private var selectList: List<ProductCatalog> = emptyList()
    /**
     * Null means no list item is picked, so the programmed or current offering row is the active
     * choice; otherwise it holds the index the adapter reported.
     */
    private var selectedIndex: Int? = null
    private var productCatalog: ProductCatalog? = null
    /**
     * The value sent on Next; it stays null if the inventory has no offering and nothing in the
     * list was picked.
     */
    private var selectedValue: ProductCatalog? = null

    private fun initData(
        flow: SelectSubscriptionTaskFlow,
        inventory: ProductInventory,
        list: List<ProductCatalog>
    ) {
        binding.tvTitle.text = flow.specification.screenTitle
        binding.tvDescription.text = flow.specification.description
        // A programmed offering takes priority over the current one, here and in the preselection
        // and name below.
        binding.tvSubscription.text = if (inventory.programmed != null) {
            getString(R.string.Temporary_Suspension_Pack_Programmed)
        } else {
            getString(R.string.Temporary_Suspension_Pack_current)
        }

        // Preselect the programmed or current offering unless an item of the list was picked
        val offering = inventory.programmed?.offering ?: inventory.current?.offering
        if (offering != null && selectedIndex == null) {
            // Built once per emission from the inventory offering, so clicking the radio button or
            // the plan row can restore it as `selectedValue` after a list pick.
            productCatalog = ProductCatalog(
                offering.id,
                offering.name,
                offering.type,
                true,
                0
            )
            selectedValue = productCatalog
            binding.rbSelect.isChecked = true
        }
        // The shown name falls back from programmed to current, matching the offering chosen
        // above; it is null when neither exists.
        binding.tvSelect.text = inventory.programmed?.offering?.name ?: inventory.current?.offering?.name

        // The radio button checks itself before this runs, so the state check is true when the row
        // becomes selected, and the list selection is then dropped.
        binding.rbSelect.setOnClickListener {
            if (binding.rbSelect.isChecked) {
                selectedIndex = null
                adapter?.clearSelection()
                selectedValue = productCatalog
            }
        }

        // The whole plan row acts as the radio button, but it only resets when it was not already
        // selected.
        binding.llMyPlan.setOnClickListener {
            if (!binding.rbSelect.isChecked) {
                binding.rbSelect.isChecked = true
                selectedIndex = null
                adapter?.clearSelection()
                selectedValue = productCatalog
            }
        }

        // Created only on the first emission, so a later `initData` keeps the adapter bound to the
        // first list and keeps its selection.
        if (adapter == null) {
            adapter = SubscriptionAdapter(list) {
                selectedIndex = it
                binding.rbSelect.isChecked = false
                // Reads `selectList` by the reported index, so `selectList` must line up with the
                // list the adapter was built with.
                selectedValue = selectList[it]
            }
        }
        binding.rvSelector.adapter = adapter

        binding.btnNext.setOnClickListener {
            viewModel.pathFlowById(
                language = getLanguage(resources),
                taskFlowId = flow.id,
                selectedValue
            )
            // Disabled after sending, so repeated taps cannot start the same request twice.
            binding.btnNext.isEnabled = false
        }

        // The skeleton placeholder stays visible until a complete flow, inventory and list arrive.
        binding.skeletonSelectSubscription.visibility = View.GONE
        binding.clData.visibility = View.VISIBLE
    }

    override fun shouldShowMenuItem() = true

    private fun initLiveDataObserver() {
        // Incomplete triples are ignored, so the content only appears once all three parts are
        // non-null.
        viewModel.subscription.observe(viewLifecycleOwner) { (flow, inventory, list) ->
            if (flow != null && inventory != null && list != null) {
                selectList = list
                initData(flow, inventory, list)
            }
        }
    }

    private fun initView() {
        val context = binding.rvSelector.context
        binding.rvSelector.addItemDecoration(
            TsDividerDecoration(context, RecyclerView.VERTICAL)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both requests start on every view creation, before the observer is attached.
        viewModel.getProduct(getLanguage(resources))
        viewModel.getProductCatalog(getLanguage(resources))
        initView()
        initLiveDataObserver()
    }
}
