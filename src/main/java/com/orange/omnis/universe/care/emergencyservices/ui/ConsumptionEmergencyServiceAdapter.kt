package com.orange.omnis.universe.care.emergencyservices.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService
import com.orange.omnis.universe.care.emergencyservices.ui.databinding.ConsumptionEmergencyServiceItemBinding

/**
 * [RecyclerView.Adapter] that populates the list of Emergency Services.
 */
class ConsumptionEmergencyServiceAdapter(
  val quantityFormatter: QuantityFormatter,
  val listener: Listener
) : RecyclerView.Adapter<ViewHolder>() {

  /** List of items to be displayed by this adapter */
  var services: List<EmergencyService> = emptyList()
    set(value) {
      // Update value
      field = value
      // Refresh list
      notifyDataSetChanged()
    }

  /**
   * Every setter assignment redraws the whole list, since no diff is computed.
   */
  override fun getItemCount(): Int = services.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    (holder as EmergencyItemViewHolder).bind(services[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // attachToRoot is false because RecyclerView attaches item views itself.
    val binding: ConsumptionEmergencyServiceItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.consumption_emergency_service_item,
        parent,
        false
    )
    return EmergencyItemViewHolder(binding)
  }

  /**
   * [RecyclerView.ViewHolder] implementation of the Adapter.
   */
  inner class EmergencyItemViewHolder(val binding: ConsumptionEmergencyServiceItemBinding) :
      ViewHolder(binding.root) {

    /**
     * Sets the ViewHolder's content with the given data.
     * @param emergencyService data used to fill-in the item content
     */
    fun bind(emergencyService: EmergencyService) {
      // Set content
      binding.emergencyService = emergencyService
      binding.quantityFormatter = quantityFormatter
      // Based on the position at bind time, so an item that stops being last keeps its old flag
      // until it is bound again; replacing the list redraws every item.
      binding.isLastInList = adapterPosition == itemCount - 1
      // Set onClick listeners
      binding.root.setOnClickListener {
        // The listener gets the service that was bound, not the one found at click time.
        listener.onEmergencyItemClick(emergencyService)
      }
      // Bindings are applied now so a recycled view shows no stale content for a frame.
      binding.executePendingBindings()
    }
  }

  /**
   * Emergency item click listener.
   */
  interface Listener {
    /** Called when a [EmergencyService] is clicked */
    fun onEmergencyItemClick(emergencyService: EmergencyService)
  }
}
