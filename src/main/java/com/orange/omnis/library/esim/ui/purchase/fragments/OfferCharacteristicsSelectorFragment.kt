/*
 * Lets the user pick one phone number from the purchase journey's step data and writes that choice
 * back to the view model shared with the host activity. Each step data emission rebuilds one radio
 * button per number, whose view id is its list position. On confirm, the checked button's text is
 * passed to setSelectedMsisdn and the fragment pops itself off the back stack. The view model must
 * be read only while the fragment is attached to an ESimPurchaseJourneyActivity.
 */
package com.orange.omnis.library.esim.ui.purchase.fragments

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.esim.domain.utils.StepData
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.OfferCharacteristicsSelectorFragmentBinding
import com.orange.omnis.library.esim.ui.purchase.ESimPurchaseJourneyActivity
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.component.RightHandSideRadioButtonWithDrawable
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import androidx.core.view.children
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import androidx.core.widget.TextViewCompat

internal class OfferCharacteristicsSelectorFragment : BaseFragment(R.layout.offer_characteristics_selector_fragment) {

    private val binding by FragmentViewBindingDelegate(OfferCharacteristicsSelectorFragmentBinding::class.java)

    // Activity-scoped view model, built with the factory provided by the DI container
    private val viewModel: PurchaseJourneyViewModel by lazy {
        ViewModelProvider(
            activity ?: throw Exception("Invalid Activity"),
            direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get(PurchaseJourneyViewModel::class.java)
    }

    private fun initData(stepData: StepData) {
        binding.apply {
            purchaseViewModel = viewModel

            var index = stepData.msisdnList?.indexOfFirst { it == viewModel.selectedMsisdn.value }
            if (index == -1) index = 0
            viewModel.selectedMsisdnId = index ?: -1
            rgCharacteristics.apply {
                // Step data can emit more than once, and without clearing, buttons would pile up
                // with clashing ids.
                removeAllViews()
                stepData.msisdnList?.forEachIndexed { id, msisdn ->
                    val rb = RightHandSideRadioButtonWithDrawable(
                        ContextThemeWrapper(
                            context,
                            R.style.OmnisRadioButton
                        ),
                        drawable = R.drawable.ic_e_sim
                    )
                    // Using the list position as the view id is what lets the confirm handler map
                    // the checked id back to its button.
                    rb.id = id
                    rb.text = msisdn
                    rb.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // This is applied after construction, so it overrides any text appearance
                    // coming from the themed wrapper context.
                    TextViewCompat.setTextAppearance(rb, R.style.OmnisBody1)
                    addView(rb)
                }
            }

            btConfirm.setOnClickListener {
                // When no button is checked the id is -1, and the click does nothing.
                val checked = rgCharacteristics.checkedRadioButtonId
                if (checked != -1) {
                    // The child is looked up by id and its text is read, so the number comes from
                    // the button label rather than the list.
                    val msisdn = rgCharacteristics.children.find { it.id == checked } as RightHandSideRadioButtonWithDrawable
                    viewModel.setSelectedMsisdn(msisdn.text.toString())
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ESimPurchaseJourneyActivity).apply {
            // The cast throws if the fragment is hosted by any other activity.
            setToolbarState(R.drawable.ic_arrow_back, false)
        }
        // This is tied to the view lifecycle, so the list is rebuilt only while the view exists.
        viewModel.stepData.observe(viewLifecycleOwner) { initData(it) }
    }
}
