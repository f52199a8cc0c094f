/*
 * Shows a store's services as chips in a collapsible group under a clickable header. The init
 * block inflates the binding, builds chips from the current list and makes the header toggle the
 * chip group and swap the arrow icon. setServices replaces the list and rebuilds the chips, and
 * resetServicesExpandableLayout forces the expanded state with an up arrow.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.google.android.material.chip.Chip
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutExpendableViewServicesBinding

class ServicesExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null
) : LinearLayout(context, attrs) {

    private var servicesList:List<String> = emptyList()
    private var binding: StoreLocatorLayoutExpendableViewServicesBinding? = null
    /**
     * This is set in init before the first rebuild, because updateServicesListView gets its
     * inflater from this field.
     */
    private var context:Context? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        //viewBinding
        binding = StoreLocatorLayoutExpendableViewServicesBinding.inflate(inflater)
        addView(binding?.root)

        this.context = context

        binding?.apply {
            // servicesList is still empty here, so this only clears the chip group; the real chips
            // come from setServices.
            updateServicesListView()

            // Handle opening / closing of the layout
            rlExpendableViewServicesContainer.setOnClickListener{
                // The current visibility sets the direction: a visible group collapses with a down
                // arrow, and a hidden one expands with an up arrow.
                if (cpgExpendableViewServicesList.isVisible){
                    ivExpendableViewServicesArrow.setImageResource(R.drawable.ic_arrow_down)
                    cpgExpendableViewServicesList.visibility = View.GONE
                } else {
                    ivExpendableViewServicesArrow.setImageResource(R.drawable.ic_arrow_up)
                    cpgExpendableViewServicesList.visibility = View.VISIBLE
                }
            }
        }
    }

    // Update the view according to the services list
    private fun updateServicesListView() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding?.apply {
            // Clearing first makes each call a full rebuild, so chips from an older list never
            // stay behind.
            cpgExpendableViewServicesList.removeAllViews()
            for (service in servicesList) {
                // Each string gets one chip, and duplicate strings give duplicate chips;
                // attachToRoot is false because the chip is added explicitly below.
                val chip = inflater.inflate(R.layout.store_locator_services_chip_item, cpgExpendableViewServicesList, false) as Chip
                chip.apply {
                    text = service
                    setChipBackgroundColorResource(com.orange.omnis.ui.R.color.surface1)
                    setTextAppearanceResource(com.orange.omnis.ui.R.style.OmnisLabelS_Regular)
                }
                cpgExpendableViewServicesList.addView(chip)
            }
        }
    }

    fun resetServicesExpandableLayout() {
        binding?.apply{
            ivExpendableViewServicesArrow.setImageResource(R.drawable.ic_arrow_up)
            cpgExpendableViewServicesList.visibility = View.VISIBLE
        }
    }

    fun setServices(listOfServices: List<String>){
        servicesList = listOfServices

        updateServicesListView()
    }
}
