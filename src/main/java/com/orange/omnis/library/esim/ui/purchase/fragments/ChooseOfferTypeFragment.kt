/*
 * Lets the user pick one of three eSIM offer types from a list and, on Continue, starts the
 * purchase process flow that the chosen type maps to. onViewCreated first builds the fixed entry
 * list and its adapter, then attaches the adapter to the RecyclerView and wires the button. The
 * adapter's position callback keeps selectedValue current. The view model receives only the chosen
 * type's process flow specification id.
 */
package com.orange.omnis.library.esim.ui.purchase.fragments

import android.os.Bundle
import android.view.View

import com.orange.omnis.domain.kodein.activityViewModel
import com.orange.omnis.library.esim.domain.utils.ProcessType
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.FragmentChooseOfferTypeBinding
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel
import com.orange.omnis.library.esim.ui.purchase.adapter.OfferType
import com.orange.omnis.library.esim.ui.purchase.adapter.OfferTypeAdapter
import com.orange.omnis.library.esim.ui.purchase.adapter.SelectValue
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

internal class ChooseOfferTypeFragment : BaseFragment(R.layout.fragment_choose_offer_type) {
    private val binding by FragmentViewBindingDelegate(FragmentChooseOfferTypeBinding::class.java)
    private val viewModel: PurchaseJourneyViewModel by activityViewModel()

    private lateinit var offerTypeAdapter: OfferTypeAdapter
    /**
     * Lateinit, so it must be assigned in initAdapter before anything reads it. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedValue: SelectValue
    private var selectedIndex: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters because initView reads offerTypeAdapter, which only initAdapter
        // assigns.
        initAdapter()
        initView()
    }

    private fun initAdapter() {
        // Both prepaid entries share BUY_ESIM_PREPAID, so Continue starts the same flow for
        // either; their offer ids are not read here.
        val values = arrayListOf(
            SelectValue(
                0,
                isSelected = true,
                value = OfferType(
                    iconId = R.drawable.ic_diaspora,
                    title = getString(R.string.eSIM_Select_category_name_Diaspora),
                    description = getString(R.string.eSIM_Select_category_description_Diaspora),
                    offerId = "SPO_SK_PREPAY_DIGITAL_PR",
                    processType = ProcessType.BUY_ESIM_PREPAID
                )
            ),
            SelectValue(
                0,
                isSelected = false,
                value = OfferType(
                    iconId = R.drawable.ic_sim,
                    title = getString(R.string.eSIM_Select_category_name_PrePay),
                    description = getString(R.string.eSIM_Select_category_description_PrePay),
                    offerId = "SPO_SK_PREPAY_KIT_49_ESIM_PR",
                    processType = ProcessType.BUY_ESIM_PREPAID
                )
            ),
            SelectValue(
                0,
                isSelected = false,
                value = OfferType(
                    iconId = R.drawable.ic_abonament,
                    title = getString(R.string.eSIM_Select_category_name_Postpaid),
                    description = getString(R.string.eSIM_Select_category_description_Postpaid),
                    offerId = "",
                    processType = ProcessType.BUY_ESIM_POSTPAID
                )
            )
        )
        // The first entry is the one built with isSelected = true, so the default selection matches
        // what the list shows and Continue works before any tap.
        selectedValue = values[0]
        // The callback swaps selectedValue for the tapped entry. For example, a tap at position 2
        // selects the postpaid entry, so Continue then passes BUY_ESIM_POSTPAID's specification id
        // instead of the prepaid one.
        offerTypeAdapter = OfferTypeAdapter(values) { position ->
            selectedIndex = position
            selectedValue = values[position]
        }
    }

    private fun initView() {
        binding.rvOfferType.adapter = offerTypeAdapter
        binding.btnContinue.setOnClickListener {
            // selectedValue is read when the button is clicked, not when the listener is set, so
            // the latest tap decides the flow.
            viewModel.startProcessFlow(selectedValue.value.processType.processFlowSpecificationId)
        }
    }
}
