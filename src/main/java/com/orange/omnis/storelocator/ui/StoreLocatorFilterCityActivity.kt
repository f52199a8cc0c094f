/*
 * Lets the user pick one city from the view model's city list, narrowing the list as they type,
 * and returns that city to the caller. checkExtras sets chosenCity from the "chosen_city" extra.
 * setMainContent builds the adapter over filteredCitiesList, a mutable copy of allCitiesList, so
 * the search listener can refill that copy in place and notify the adapter. Tapping a different
 * city ends the screen with RESULT_OK and the city under "chosen_city". The back icon, back press
 * and toolbar navigation all end it with RESULT_CANCELED.
 */
package com.orange.omnis.storelocator.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.SearchView
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutScreenFilterCityBinding
import com.orange.omnis.ui.extension.inflateViewBinding

/**
 * This [AppCompatActivity] is used to filter the stores by city.
 */
class StoreLocatorFilterCityActivity : StoreLocatorBaseActivity() {
    /**
     * An empty string means no city is chosen; entries are compared to it by equality, both for
     * the toggle in the click listener and to re-check the row after filtering.
     */
    private var chosenCity: String = ""
    private lateinit var allCitiesList: List<String>

    private lateinit var citiesListAdapter: ArrayAdapter<String>
    /**
     * The adapter holds this exact list object, so it must be changed in place with clear and
     * addAll and never reassigned, or the adapter would keep showing the old entries.
     */
    private val filteredCitiesList = ArrayList<String>()

    /**
     * Inflated without a parent on first access, which happens when setMainContent calls
     * setContentView.
     */
    private val binding: StoreLocatorLayoutScreenFilterCityBinding by lazy {
        inflateViewBinding(StoreLocatorLayoutScreenFilterCityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Show the search view.
     */
    private fun enableSearch() {
        binding.tvTitle.visibility = View.GONE
        binding.ivSearch.visibility = View.GONE
        binding.searchView.visibility = View.VISIBLE
        binding.searchView.requestFocus()
        // Expanding the search view shows its text field ready for input instead of a collapsed
        // icon.
        binding.searchView.setIconified(false)
    }

    /**
     * Build the toolbar title with the number of cities when they are known.
     */
    private fun getCustomToolbarTitle(): String {
        // The check lets the title be built before allCitiesList is assigned; with 12 cities the
        // title is the label followed by " (12)", always the full count rather than the filtered
        // one.
        return if (this::allCitiesList.isInitialized) {
            "${getString(R.string.consumption_store_locator_screen_shops_around_label_filter_city)} (${allCitiesList.size})"
        } else {
            getString(R.string.consumption_store_locator_screen_shops_around_label_filter_city)
        }
    }

    /**
     * Set the main content of the [AppCompatActivity].
     */
    private fun setMainContent() {
        setContentView(binding.root)

        initializeActionBar()

        allCitiesList = storeLocatorViewModel.getCitiesList()
        val cityItemLayout = R.layout.store_locator_layout_item_city

        // Copy all cities inside 'filteredCitiesList'
        filteredCitiesList.clear()
        filteredCitiesList.addAll(allCitiesList)
        citiesListAdapter = ArrayAdapter(this, cityItemLayout, filteredCitiesList)

        binding.tvTitle.text = getCustomToolbarTitle()

        binding.lvStoreLocatorFilterCityList.apply {
            choiceMode = AbsListView.CHOICE_MODE_SINGLE
            adapter = citiesListAdapter
            setOnItemClickListener { _, _, position, _ ->
                if (chosenCity == filteredCitiesList[position]) {
                    binding.tvTitle.text = getCustomToolbarTitle()
                    chosenCity = ""
                } else {
                    chosenCity = filteredCitiesList[position]
                    // The result uses the same "chosen_city" key that checkExtras reads, so the
                    // caller can pass it back in on the next launch.
                    val intent = Intent().also {
                        it.putExtra("chosen_city", chosenCity)
                    }
                    setResult(RESULT_OK, intent)
                    closeWindow()
                }
            }
        }

        binding.ivBack.setOnClickListener {
            setResult(RESULT_CANCELED, Intent())
            closeWindow()
        }

        binding.ivSearch.setOnClickListener {
            enableSearch()
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // With no cities at all, a query changes nothing and the result count stays
                // hidden.
                if (allCitiesList.isEmpty()) return false
                filteredCitiesList.clear()
                // Spaces are stripped from both the city name and the query, so "saint" and
                // "saint d" both match "Saint Denis".
                val filtered = allCitiesList
                    .filter { city ->
                        city.replace(" ", "")
                            .lowercase()
                            .contains(newText.replace(" ", "").lowercase())
                    }
                // An empty or all-space query matches every city, since every string contains the
                // empty string.
                filteredCitiesList.addAll(filtered)
                setResultNumber(filteredCitiesList.size)
                binding.lvStoreLocatorFilterCityList.apply {
                    // Positions shift after filtering, so old choices are cleared and the chosen
                    // city is checked again at its new index in the filtered list.
                    clearChoices()
                    setItemChecked(filteredCitiesList.indexOf(chosenCity), true)
                    citiesListAdapter.notifyDataSetChanged()
                }
                return false
            }
        })

        // Returning true overrides the default close behaviour, so the close button neither clears
        // the text nor collapses the search view.
        binding.searchView.setOnCloseListener { true }
    }

    /**
     * Show the number of filtered cities.
     */
    private fun setResultNumber(size: Int) {
        // For example, 3 matches fill the result label's format string with 3, while 0 matches
        // hide the label.
        if (size > 0) {
            binding.tvResults.visibility = View.VISIBLE
            binding.tvResults.text =
                String.format(getString(R.string.consumption_store_locator_screen_shops_around_label_filter_city_result), size)
        } else {
            binding.tvResults.visibility = View.GONE
        }
    }

    /**
     * This method allow to check the given extras intent when calling [StoreLocatorFilterCityActivity].
     */
    override fun checkExtras() {
        // Reset first, so a missing extra or a null value leaves no city chosen.
        chosenCity = ""
        intent.extras?.let { extras ->
            if (extras.containsKey("chosen_city")) {
                intent.getStringExtra("chosen_city").also { lastCityResearch ->
                    chosenCity = lastCityResearch ?: ""
                }
            }
        }
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent())
        closeWindow()
    }

    // region ===== OVERRIDE METHODS =====

    override fun onToolbarNavigationIconClick() {
        // Delegating keeps the toolbar path identical to a back press, which cancels with an empty
        // intent.
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before the base onCreate runs, and setMainContent reads
        // storeLocatorViewModel right after.
        isViewModelNeeded = true
        super.onCreate(savedInstanceState)
        setMainContent()
    }

    // endregion
}
