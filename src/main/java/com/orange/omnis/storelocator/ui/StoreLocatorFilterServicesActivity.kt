/*
 * Lets the user tick any number of services from the view model's list and returns the ticked set
 * with RESULT_OK whether they leave by back press or toolbar navigation. checkExtras fills
 * chosenServicesList from the "chosen_services" extra. setMainContent shows every service in a
 * multiple-choice list and ticks those already chosen. handleToolbarClickEvent rebuilds
 * chosenServicesList from the ticked positions before returning it. List positions equal indexes
 * in allServicesList because the adapter shows that list unfiltered.
 */
package com.orange.omnis.storelocator.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import android.widget.ArrayAdapter
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutScreenFilterServicesBinding
import com.orange.omnis.ui.extension.inflateViewBinding

/**
 * This [AppCompatActivity] is used to filter the stores by services offered.
 */
class StoreLocatorFilterServicesActivity : StoreLocatorBaseActivity() {

    //region ===== PRIVATE FIELDS =====

    private lateinit var allServicesList: List<String>
    /**
     * Holds the incoming choice until the list is built, then is overwritten with the ticked
     * services when the screen is left.
     */
    private val chosenServicesList = ArrayList<String>()

    private val binding: StoreLocatorLayoutScreenFilterServicesBinding by lazy {
        inflateViewBinding(StoreLocatorLayoutScreenFilterServicesBinding::class.java, layoutInflater, null, false)
    }

    //endregion

    //region ===== PRIVATE METHODS =====

    /**
     * Get the screen title according to the available [allServicesList] size.
     */
    private fun getScreenTitle(): String {
        return if (this::allServicesList.isInitialized) {
            "${getString(R.string.consumption_store_locator_screen_shops_around_label_filter_services)} (${allServicesList.size})"
        } else {
            getString(R.string.consumption_store_locator_screen_shops_around_label_filter_services)
        }
    }

    /**
     * Used to handle the click on the toolbar back icon and the back press.
     */
    private fun handleToolbarClickEvent() {
        // Once the adapter is set the count equals allServicesList.size; with an empty list no
        // adapter is set, the count is 0, and an empty list is returned.
        val totalItems = binding.lvStoreLocatorFilterServicesList.count
        val checkedItemPositions = binding.lvStoreLocatorFilterServicesList.checkedItemPositions

        chosenServicesList.clear()

        for (i in 0 until totalItems) {
            // Positions that were never ticked read as false.
            if (checkedItemPositions[i]) {
                chosenServicesList.add(allServicesList[i])
            }
        }

        // Ticking positions 0 and 2 of [A, B, C] returns [A, C] under "chosen_services", the key
        // checkExtras reads.
        Intent().apply {
            putExtra("chosen_services", chosenServicesList)
            setResult(RESULT_OK, this)
        }
        closeWindow(true)
    }

    /**
     * Set the main content of the [AppCompatActivity].
     */
    private fun setMainContent() {
        setContentView(binding.root)

        allServicesList = storeLocatorViewModel.getServicesList()
        val servicesItemLayout = R.layout.store_locator_layout_item_service
        val storeLocatorFilterServicesAdapter = ArrayAdapter(this, servicesItemLayout, allServicesList)

        // allServicesList is already assigned here, so the title includes the service count.
        initializeActionBar(
                title = getScreenTitle(),
                navigationIcon = com.orange.omnis.ui.R.drawable.ic_arrow_back)

        // An empty list only shows the empty label; the list view gets no choice mode or adapter.
        if (allServicesList.isEmpty()) {
            binding.tvEmptyServicesList.visibility = View.VISIBLE
            return
        }

        binding.lvStoreLocatorFilterServicesList.apply {
            choiceMode = AbsListView.CHOICE_MODE_MULTIPLE
            adapter = storeLocatorFilterServicesAdapter
            // Rows do not take focus, so clicks reach the list and toggle the check state.
            itemsCanFocus = false
        }
        // Each previously chosen service is ticked at its index in the current list.
        chosenServicesList.forEach { serviceChosen ->
            val index = allServicesList.indexOf(serviceChosen)
            binding.lvStoreLocatorFilterServicesList.setItemChecked(index, true)
        }
    }

    //endregion

    //region ===== OVERRIDE METHODS =====

    override fun onToolbarNavigationIconClick() {
        handleToolbarClickEvent()
    }

    /**
     * Back press does not cancel; it returns the current selection like the toolbar icon.
     */
    override fun onBackPressed() {
        handleToolbarClickEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        isViewModelNeeded = true
        super.onCreate(savedInstanceState)
        setMainContent()
    }

    /**
     * This method allow to check the given extras intent when calling [StoreLocatorFilterServicesActivity].
     */
    override fun checkExtras() {
        // Without the extra, chosenServicesList is left as it is; a null list under the key counts
        // as empty.
        intent.extras?.let { extras ->

            if (extras.containsKey("chosen_services")) {
                chosenServicesList.clear()
                val servicesChosen = extras.getStringArrayList("chosen_services") ?: ArrayList()
                chosenServicesList.addAll(servicesChosen)
            }
        }
    }

    //endregion
}
