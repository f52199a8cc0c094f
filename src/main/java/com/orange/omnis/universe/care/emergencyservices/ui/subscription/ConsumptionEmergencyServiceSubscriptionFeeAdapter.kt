/*
 * Shows a list of emergency service fees in a RecyclerView, with one data-bound row per fee.
 * Assigning fees replaces the whole list and redraws every row. Each holder's bind passes the fee,
 * the adapter-wide service type and the formatter into the binding, and flags the final row so the
 * layout can treat it differently.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceFee
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType
import com.orange.omnis.universe.care.emergencyservices.ui.R
import com.orange.omnis.universe.care.emergencyservices.ui.databinding.ConsumptionEmergencyServiceFeeItemBinding

class ConsumptionEmergencyServiceSubscriptionFeeAdapter(
    val emergencyServiceType: EmergencyServiceType?,
    val quantityFormatter: QuantityFormatter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A new list triggers a full refresh with no diffing or item animations. The empty default
     * makes getItemCount return 0 until the first assignment.
     */
    var fees: List<EmergencyServiceFee> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class EmergencyServiceFeeItemViewHolder(
        val binding: ConsumptionEmergencyServiceFeeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(fee: EmergencyServiceFee) {
            binding.emergencyServiceFee = fee
            binding.emergencyServiceType = emergencyServiceType
            binding.quantityFormatter = quantityFormatter

            // Only the row at the current final position gets true. For example, with 3 fees only
            // the holder at position 2 is flagged.
            binding.isLastItem = adapterPosition == itemCount - 1

            // Applies the variables right away instead of on the next frame, so a recycled row
            // never briefly shows the previous fee.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount() = fees.size

    /**
     * The cast holds because onCreateViewHolder creates only this holder type, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EmergencyServiceFeeItemViewHolder).bind(fees[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches row views itself.
        return EmergencyServiceFeeItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.consumption_emergency_service_fee_item,
                parent,
                false
            )
        )
    }
}
