/*
 * Shows offer characteristics in a RecyclerView using one of two row layouts, chosen for the whole
 * list by the catalog step. The postpaid subscription step uses the postpaid layout, and every
 * other step uses the default one. getItemViewType reports the type, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder passes the characteristic to the sealed holder's
 * bind. Only the default row has a modify link, which opens the characteristics selector fragment
 * on the journey activity's back stack.
 */
package com.orange.omnis.library.esim.ui.purchase.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.library.esim.domain.model.ProductOfferingCharacteristic
import com.orange.omnis.library.esim.domain.utils.CatalogStep
import com.orange.omnis.library.esim.ui.databinding.ESimOfferCharacteristicsItemBinding
import com.orange.omnis.library.esim.ui.databinding.HolderEsimOfferPostpaidCharacteristicItemBinding
import com.orange.omnis.library.esim.ui.purchase.ESimPurchaseJourneyActivity
import com.orange.omnis.library.esim.ui.purchase.fragments.OfferCharacteristicsSelectorFragment

class ESimOfferCharacteristicsAdapter(
    private val context: Context,
    private val characteristics: List<ProductOfferingCharacteristic>,
    private val step: CatalogStep
) : RecyclerView.Adapter<ESimOfferCharacteristicsAdapter.OfferCharacteristicsHolder>() {
    override fun onBindViewHolder(holder: OfferCharacteristicsHolder, position: Int) {
        val item = characteristics[position]
        holder.bind(item)
    }

    /**
     * The view type from getItemViewType decides the holder class, so a binding and its holder are
     * always created together.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferCharacteristicsHolder {
        return if (viewType == VIEW_TYPE_2) {
            val binding = HolderEsimOfferPostpaidCharacteristicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PostpaidCharacteristicHolder(binding)
        } else {
            val binding = ESimOfferCharacteristicsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CharacteristicViewHolder(binding)
        }
    }

    override fun getItemCount(): Int = characteristics.size

    /**
     * The result depends only on step and never on position, so all rows share one type. For
     * example, POSTPAID_SUBSCRIPTION gives 1 for every row.
     */
    override fun getItemViewType(position: Int): Int = if(step == CatalogStep.POSTPAID_SUBSCRIPTION) VIEW_TYPE_2 else VIEW_TYPE_1

    inner class CharacteristicViewHolder(val binding: ESimOfferCharacteristicsItemBinding) : OfferCharacteristicsHolder(binding.root) {
        override fun bind(characteristic: ProductOfferingCharacteristic) {
            binding.characteristic = characteristic
            // OR-ing keeps the existing paint flags and adds underline, and repeating it on rebind
            // changes nothing.
            binding.tvModify.paintFlags = binding.tvModify.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The adapter's context must be an ESimPurchaseJourneyActivity, or the cast throws
            // ClassCastException when the link is clicked.
            binding.tvModify.setOnClickListener {
                (this@ESimOfferCharacteristicsAdapter.context as ESimPurchaseJourneyActivity).switchToFragmentKeepOnStack(OfferCharacteristicsSelectorFragment())
            }
            // This applies the data-binding change at once, so a recycled row shows the new
            // characteristic before layout instead of on a later frame.
            binding.executePendingBindings()
        }
    }

    inner class PostpaidCharacteristicHolder(val binding: HolderEsimOfferPostpaidCharacteristicItemBinding) : OfferCharacteristicsHolder(binding.root) {
        override fun bind(characteristic: ProductOfferingCharacteristic) {
            binding.characteristic = characteristic
            binding.executePendingBindings()
        }

    }


    /**
     * Sealed so the adapter can call bind without knowing which of the two layouts the holder
     * wraps.
     */
    sealed class OfferCharacteristicsHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(characteristic: ProductOfferingCharacteristic)
    }

    companion object{
        private const val VIEW_TYPE_1 = 0
        private const val VIEW_TYPE_2 = 1
    }
}
