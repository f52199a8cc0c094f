/*
 * Shows the store locator information screen. It sets up the titled action bar, then loads the
 * info articles from the view model in a lifecycle-bound coroutine and hands them to the FAQ list.
 * Back press calls closeWindow(false), and finish adds a custom exit animation.
 */
package com.orange.omnis.storelocator.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutScreenInfoBinding
import com.orange.omnis.ui.extension.inflateViewBinding
import kotlinx.coroutines.launch

/**
 * This [AppCompatActivity] is used to show useful information about the store locator.
 */
class StoreLocatorInfoActivity : StoreLocatorBaseActivity() {

    //region ===== PRIVATE FIELDS =====

    private val binding: StoreLocatorLayoutScreenInfoBinding by lazy {
        inflateViewBinding(StoreLocatorLayoutScreenInfoBinding::class.java, layoutInflater, null, false)
    }

    //endregion

    private fun getScreenTitle(): String {
        return getString(R.string.consumption_store_locator_screen_info_title)
    }

    private fun setMainContent() {
        setContentView(binding.root)

        initializeActionBar(
                title = getScreenTitle(),
                navigationIcon = com.orange.omnis.ui.R.drawable.ic_arrow_back)

        // Running in lifecycleScope cancels the load when the activity is destroyed, so late
        // results never reach its views.
        lifecycleScope.launch {
            val infoArticles = storeLocatorViewModel.getListOfStoreArticles()
            // An empty article list leaves the FAQ list untouched.
            if (infoArticles.size > 0) {
                binding.faqList.setArticles(infoArticles)
            }
        }
    }


    //region ===== OVERRIDE METHODS =====

    override fun onCreate(savedInstanceState: Bundle?) {
        isViewModelNeeded = true
        super.onCreate(savedInstanceState)
        setMainContent()
    }

    override fun onBackPressed() {
        closeWindow(false)
    }

    override fun finish() {
        super.finish()
        // Applied right after finishing, this replaces the closing transition: no enter animation
        // and a slide-out for this screen.
        overridePendingTransition(com.orange.omnis.ui.R.anim.none, com.orange.omnis.ui.R.anim.slide_out_end)
    }

    //endregion
}
