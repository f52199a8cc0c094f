/*
 * Shows a list of eSIM subscription offers as selectable cards, with one card highlighted at a
 * time. The owner supplies the list through setOffers, moves the highlight with
 * updateSelectedPosition and pushes a chosen number with setSelectedMsisdn. The last two re-bind
 * rows, and every bind reads the shared selectedPosition and selectedMsisdn. The CatalogStep given
 * at construction sets each card's icon and which MSISDN characteristic is looked up. It also
 * decides whether the description is rendered as Markdown with a "view more" bottom sheet.
 */
package com.orange.omnis.library.esim.ui.purchase.adapter

import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail
import com.orange.omnis.library.esim.domain.utils.CatalogStep
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.getPeriodicityAsString
import com.orange.omnis.library.esim.ui.databinding.DialogEsimPostpaidDescriptionViewMoreBinding
import com.orange.omnis.library.esim.ui.databinding.HolderEsimPostpaidOfferItemBinding
import com.orange.omnis.library.esim.ui.purchase.ESimPurchaseJourneyActivity
import com.orange.omnis.library.esim.ui.purchase.fragments.OfferCharacteristicsSelectorFragment
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.binding.ImageViewBindingAdapter
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import io.noties.markwon.Markwon

class ESimOffersAdapter(
    val context: Context,
    private val quantityFormatter: QuantityFormatter,
    private val step: CatalogStep,
    private var selectedMsisdn: String = ""
) : RecyclerView.Adapter<ESimOffersAdapter.PostpaidOfferCardViewHolder>() {

    /**
     * Replaced wholesale by setOffers; onBindViewHolder reads it by position.
     */
    private var offers: List<SubscriptionOfferDetail> = emptyList()
    /**
     * Index of the highlighted card; it starts at 0, so the first offer shows as selected until
     * updateSelectedPosition is called.
     */
    private var selectedPosition = 0

    override fun getItemCount(): Int {
        return offers.size
    }

    fun setOffers(offers: List<SubscriptionOfferDetail>) {
        this.offers = offers
    }

    fun setSelectedMsisdn(msisdn: String) {
        selectedMsisdn = msisdn
        // Only the row at selectedPosition is re-bound, so only that card shows the new number at
        // once; other cards pick it up when they are next bound.
        notifyItemChanged(selectedPosition)
    }

    fun updateSelectedPosition(selectedPosition: Int) {
        val prevPosition = this.selectedPosition
        // The new index is stored before posting, so both deferred re-binds see it: moving from 2
        // to 5 redraws row 2 unselected and row 5 selected.
        this.selectedPosition = selectedPosition

        // Posting to the main looper runs both notifications on the main thread after the current
        // call returns, whatever thread called this.
        Handler(Looper.getMainLooper()).post {
            notifyItemChanged(prevPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    /**
     * The two MSISDN steps show the eSIM icon; every other step shows the smartphone icon.
     */
    private fun getImageRes(step: CatalogStep) =
        if (step == CatalogStep.POSTPAID_MSISDN || step == CatalogStep.PREPAY_MSISDN) {
            R.drawable.ic_e_sim
        } else {
            R.drawable.ic_device_smartphone
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostpaidOfferCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = HolderEsimPostpaidOfferItemBinding.inflate(layoutInflater, parent, false)
        return PostpaidOfferCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PostpaidOfferCardViewHolder, position: Int) {
        holder.bind(offers[position], position)
    }

    inner class PostpaidOfferCardViewHolder(val binding: HolderEsimPostpaidOfferItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(offer: SubscriptionOfferDetail, position: Int) {
            binding.apply {
                this.offer = offer
                quantityFormatter = this@ESimOffersAdapter.quantityFormatter
                // True when either characteristic source has at least one entry.
                characteristicsAvailable = offer.productOfferingCharacteristics.isNotEmpty() || !offer.prodSpecCharValueUse.isNullOrEmpty()

                // The number selector appears only for these two offer ids.
                shouldDisplayMsisdnSelector = (offer.id == "AO_MOBILE_POSTPAID_WELCOME_PACK_1031"
                        || offer.id == "AO_PREPAY_MSISDN_SELECTION")

                layoutESimMsisdn.apply {
                    // Picks the stock-number characteristic for the step: the postpaid id for
                    // POSTPAID_MSISDN and the prepaid id for any other step. The result is null if
                    // the list is null or nothing matches.
                    prodSpec = offer.prodSpecCharValueUse?.firstOrNull { it.id == (if (step == CatalogStep.POSTPAID_MSISDN) {
                                                                                        "CH_10036_POSTPAID_STOCK_MSISDN"
                                                                                    } else {
                                                                                        "CH_10024_PREPAY_STOCK_MSISDN"
                                                                                    }) }
                    selectedMsisdn = this@ESimOffersAdapter.selectedMsisdn
                    tvModify.apply {
                        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }
                    // Requires the adapter's context to be an ESimPurchaseJourneyActivity; the
                    // cast throws otherwise.
                    tvModify.setOnClickListener {
                        (context as ESimPurchaseJourneyActivity).switchToFragmentKeepOnStack(OfferCharacteristicsSelectorFragment())
                    }
                }
                ivIcon.setImageResource(getImageRes(step))
                ImageViewBindingAdapter.setTint(ivIcon, ContextCompat.getColor(context, com.orange.omnis.ui.R.color.icon))
                rvCharacteristics.apply {
                    // A new characteristics adapter is created on every bind, so a recycled card
                    // never keeps the previous offer's rows.
                    adapter = ESimOfferCharacteristicsAdapter(context, offer.productOfferingCharacteristics, step)
                }
                // The border drawable and the radio button come from the same comparison, so the
                // two always agree.
                val shapeBorderDrawableId = if (position == selectedPosition) {
                    R.drawable.shape_border_selected
                } else {
                    R.drawable.shape_border_unselected
                }
                rbRadioButton.isChecked = position == selectedPosition
                lContent.background = ContextCompat.getDrawable(context, shapeBorderDrawableId)
                setDescription(step, offer.name, offer.description)
                // Value and unit both come from the offer price; the unit text is the quantity
                // unit's displayed value followed directly by the periodicity string.
                lPrice.setBalanceValue(offer.productOfferingPrice?.quantity?.value)
                lPrice.setBalanceUnit("${offer.productOfferingPrice?.quantity?.unit?.getDisplayedValue(context)}${offer.productOfferingPrice?.priceType.getPeriodicityAsString(context)}")
                // Applies the binding variables set above immediately rather than on the next
                // frame, so the card is complete when RecyclerView lays it out.
                executePendingBindings()
            }
        }

        /**
         * Only POSTPAID_SUBSCRIPTION renders Markdown and may offer "view more"; any other step
         * shows the raw description and hides the link.
         */
        private fun setDescription(step: CatalogStep, name: String?, description: String?) {
            binding.apply {
                if (step == CatalogStep.POSTPAID_SUBSCRIPTION) {
                    val markwon = Markwon.builder(context).build()
                    var firstDescriptionValue: String? = ""
                    var secondDescriptionValue = ""
                    // The split happens at the first blank line only. "A\n\nB\n\nC" yields "A"
                    // inline and "B\n\nC" for the sheet, and shows the link. With one block the
                    // link is hidden. With a null description the inline text stays empty and the
                    // link's visibility is left as it was.
                    description?.let {
                        // The first block is shown inline, the rest in the "view more" sheet
                        val descriptions = it.split("\n\n", limit = 2)
                        firstDescriptionValue = descriptions.getOrNull(0)
                        secondDescriptionValue = descriptions.getOrNull(1) ?: ""
                        tvViewMore.isVisible = descriptions.size > 1
                        firstDescriptionValue = descriptions[0]
                        secondDescriptionValue = descriptions.drop(1).joinToString(" ")
                    }

                    // Links inside this Markdown respond to taps only because of the movement
                    // method set after the click listener below.
                    markwon.setMarkdown(tvDescription, firstDescriptionValue.toString())
                    tvViewMore.apply {
                        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }
                    tvViewMore.setOnClickListener {
                        // A new sheet and binding are inflated on every tap, reusing this bind's
                        // Markwon instance and the captured second part of the description.
                        val dialogBinding: DialogEsimPostpaidDescriptionViewMoreBinding = DialogEsimPostpaidDescriptionViewMoreBinding.inflate(LayoutInflater.from(context), null, false)
                        
                        // Create bottom sheet dialog
                        val dialog = CustomMaterialBottomSheetBuilder(context, dialogBinding.root)
                            .build()
                        // The sheet cannot be dragged down; the cancel button dismisses it.
                        dialog.behavior.isDraggable = false
                        // The posted block runs once the content view is attached, after
                        // dialog.show() below. By then the design_bottom_sheet container exists
                        // and can be forced fully expanded.
                        dialogBinding.root.post {
                            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                            bottomSheet?.let {
                                val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(it)
                                behavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED)
                                it.requestLayout()
                            }
                        }
                        
                        // Set the name and description
                        dialogBinding.tvNameTitle.text = name
                        markwon.setMarkdown(dialogBinding.tvDescription, secondDescriptionValue)
                        dialogBinding.btnCancel.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                    tvDescription.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    // Plain text here, so the "view more" link is always hidden.
                    tvViewMore.visibility = View.GONE
                    tvDescription.text = description
                }
            }
        }
    }
}
