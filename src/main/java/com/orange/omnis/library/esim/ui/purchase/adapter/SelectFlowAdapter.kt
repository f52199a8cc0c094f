/*
 * Shows a fixed list of ValueData flow options in a RecyclerView and passes the tapped entry to
 * onItemSelected. onCreateViewHolder inflates a row binding. onBindViewHolder hands the entry at
 * that position to the holder, which sets the label, icon and click listener. The list is taken at
 * construction and nothing here notifies changes.
 */
package com.orange.omnis.library.esim.ui.purchase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.library.esim.domain.model.ValueData
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.HolderSelectFlowBinding

class SelectFlowAdapter(
    private val list: List<ValueData>,
    private val onItemSelected: (option: ValueData) -> Unit,
) : RecyclerView.Adapter<SelectFlowAdapter.FlowViewHolder>() {

    override fun onBindViewHolder(holder: FlowViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowViewHolder {
        val view = HolderSelectFlowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlowViewHolder(view)
    }

    override fun getItemCount() = list.size

    inner class FlowViewHolder(private val binding: HolderSelectFlowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(flowOption: ValueData) {
            binding.apply {
                tvFlow.text = flowOption.name
                // The listener is replaced on every bind, so a recycled row reports the entry it
                // now shows and not an earlier one.
                llItem.setOnClickListener { onItemSelected(flowOption) }
                // The match is exact and case-sensitive. Only this valueId gets the mobile
                // subscription icon; every other id, including a different casing, gets the id
                // card icon.
                val resourceFlow = if (flowOption.valueId == "CH_50108_FLOW_OPTION_MID") R.drawable.ic_mobile_subscription else R.drawable.ic_id_card
                icFlow.setIconDrawable(resourceFlow)
            }
        }

    }
}
