/*
 * Shows the eSIM offers for the current purchase step as swipeable pages and passes the chosen
 * offer to the activity-scoped PurchaseJourneyViewModel. Each stepData emission runs initData,
 * which builds a new adapter and sets up the pager for that step's offers. It preselects the page
 * whose id matches viewModel.offeringId and attaches dot indicators. The continue button takes the
 * offer on the current page, sets an MSISDN if none is selected yet, and calls pathShoppingCart.
 */
package com.orange.omnis.library.esim.ui.purchase.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail
import com.orange.omnis.library.esim.domain.utils.CatalogStep
import com.orange.omnis.library.esim.domain.utils.CatalogStep.POSTPAID_MSISDN
import com.orange.omnis.library.esim.domain.utils.CatalogStep.PREPAY_SUBSCRIPTION
import com.orange.omnis.library.esim.domain.utils.StepData
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.ESimChooseOfferFragmentBinding
import com.orange.omnis.library.esim.ui.purchase.ESimPurchaseJourneyActivity
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel
import com.orange.omnis.library.esim.ui.purchase.adapter.ESimOffersAdapter
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.domain.kodein.activityViewModel
import org.kodein.di.generic.instance

class ChooseOfferFragment : BaseFragment(R.layout.e_sim_choose_offer_fragment) {

	private val binding by FragmentViewBindingDelegate(ESimChooseOfferFragmentBinding::class.java)
	private val viewModel: PurchaseJourneyViewModel by activityViewModel()
	private val quantityFormatter: QuantityFormatter by instance()

	companion object {
		// Margin between pages in dp, converted to pixels by getPixelsFromDp.
		private const val OFFSET = 8
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		(activity as ESimPurchaseJourneyActivity).setToolbarState(R.drawable.ic_close, true)
		// Every emission rebuilds the whole pager setup with a fresh adapter.
		viewModel.stepData.observe(viewLifecycleOwner, ::initData)
	}

	fun initData(data: StepData) {
		binding.apply {
			val currentStep = data.step
			val subscriptionOfferDetails = getDetails(currentStep, data.subscriptionOfferDetails)
			// With a null or empty msisdnList the adapter gets an empty string as the default.
			val defaultMsisdn = data.msisdnList?.firstOrNull().orEmpty()
			val adapter = ESimOffersAdapter(requireContext(), quantityFormatter, currentStep, defaultMsisdn)
			adapter.setOffers(subscriptionOfferDetails)
			offersViewPager.apply {
				setAdapter(adapter)
				offscreenPageLimit = 1
				// 32 dp becomes 64 px on each side at density 2.0.
				setPadding(getPixelsFromDp(32), 0, getPixelsFromDp(32), 0)
				// Every offer whose id equals offeringId is marked selected and shown without
				// animation, so if ids repeat, the last match wins.
				subscriptionOfferDetails.forEachIndexed { index, subscriptionOfferDetail ->
					when (subscriptionOfferDetail.id) {
						viewModel.offeringId -> {
							adapter.updateSelectedPosition(index)
							setCurrentItem(index, false)
						}
					}
				}

				setPageTransformer(MarginPageTransformer(getPixelsFromDp(OFFSET)))
				// Keeps the adapter's highlight on whichever page the user swipes to.
				registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
					override fun onPageSelected(position: Int) {
						super.onPageSelected(position)
						adapter.updateSelectedPosition(position)
					}
				})
				(getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
			}
			// A single offer needs no page dots.
			if (subscriptionOfferDetails.size == 1) {
				indicatorTabLayout.visibility = View.GONE
			}

			// The empty lambda leaves the tabs without text, so they only mark one dot per page.
			TabLayoutMediator(indicatorTabLayout, offersViewPager) { _, _ -> }.attach()

			viewModel.selectedMsisdn.observe(viewLifecycleOwner) { msisdn ->
				adapter.setSelectedMsisdn(msisdn)
			}

			btnContinueOffers.setOnClickListener { view ->
				view.isClickable = false
				val position = binding.offersViewPager.currentItem
				// For POSTPAID_MSISDN the pager shows the list from getDetails, so that list is
				// indexed; other steps index the unfiltered list, whose order matches the pages.
				val subscriptionOfferDetail = if (currentStep == POSTPAID_MSISDN) {
					subscriptionOfferDetails[position]
				} else {
					data.subscriptionOfferDetails[position]
				}
				// With no MSISDN chosen yet, the first value of the offer's first
				// prodSpecCharValueUse entry is used, if present.
				if (viewModel.selectedMsisdn.value == null) {
					val msisdn = subscriptionOfferDetail.prodSpecCharValueUse?.firstOrNull()
						?.productSpecCharacteristicValue?.firstOrNull()?.value
					msisdn?.let { viewModel.setSelectedMsisdn(it) }
				}
				viewModel.pathShoppingCart(subscriptionOfferDetail, currentStep)
			}
		}
	}

	/* For prepaid subscriptions only the characteristics whose id contains
	CH_10058_SK_DESC_INC are kept; for the postpaid MSISDN step only the
	welcome pack offer is shown */
	private fun getDetails(
		step: CatalogStep,
		subscriptionOfferDetails: List<SubscriptionOfferDetail>
	) = when (step) {
		PREPAY_SUBSCRIPTION -> {
			subscriptionOfferDetails.map { offerDetail ->
				offerDetail.copy(productOfferingCharacteristics = offerDetail
					.productOfferingCharacteristics.filter { char ->
						char.id.contains("CH_10058_SK_DESC_INC")
					})
			}
		}
		POSTPAID_MSISDN -> {
			subscriptionOfferDetails.find { it.id == "AO_MOBILE_POSTPAID_WELCOME_PACK_1031" }
				?.let { listOf(it) } ?: listOf()
		}
		else -> subscriptionOfferDetails
	}

	/**
	 * The result is truncated, so 8 dp at density 2.75 gives 22 px, not 22.0 rounded up.
	 */
	private fun getPixelsFromDp(dp: Int) = (dp * resources.displayMetrics.density).toInt()
}
