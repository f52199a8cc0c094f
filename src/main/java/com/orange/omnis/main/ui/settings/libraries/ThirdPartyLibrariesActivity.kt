/*
 * Shows the third-party libraries list in a RecyclerView. The view model is built on first use
 * through a factory resolved from Kodein, and the layout binding is also inflated lazily. onCreate
 * sets the content view, titles the action bar and then gives the adapter the view model's already
 * sorted list, which is set once and not updated afterwards.
 */
package com.orange.omnis.main.ui.settings.libraries

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.ThirdPartyLibrariesActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * Activity for third-party libraries screen.
 */
@InternalApi
internal class ThirdPartyLibrariesActivity : BaseActivity() {

    companion object {
        /**
         * Returns the launch intent with the boolean stored as an extra under the key
         * "fromMenuItem".
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent {
            var intent = Intent(context, ThirdPartyLibrariesActivity::class.java)
            intent.putExtra("fromMenuItem", fromMenuItem)

            return intent
        }
    }

    /**
     * ViewModelProvider scoped to this activity returns the same instance after configuration
     * changes, so the merged and sorted list is built only once.
     */
    private val thirdPartyLibrariesViewModel: ThirdPartyLibrariesViewModel by lazy {
        val factory: ViewModelProvider.Factory = direct.instance()
        ViewModelProvider(this, factory).get(ThirdPartyLibrariesViewModel::class.java)
    }

    private val binding: ThirdPartyLibrariesActivityBinding by lazy {
        // Inflated with no parent and without attaching, because setContentView attaches
        // binding.root itself.
        inflateViewBinding(ThirdPartyLibrariesActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Initializes the RecyclerView responsible to display third-party libraries details.
     */
    private fun initializeRecyclerView() {
        val thirdPartyLibraryAdapter = ThirdPartyLibraryAdapter()
        thirdPartyLibraryAdapter.thirdPartyLibraries = thirdPartyLibrariesViewModel.thirdPartyLibraries
        binding.rvThirdPartyLibraries.adapter = thirdPartyLibraryAdapter
        // The list is assigned once and never changes size afterwards, so RecyclerView may skip
        // re-measuring itself when its content changes.
        binding.rvThirdPartyLibraries.setHasFixedSize(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This first access of the lazy binding inflates the layout that the RecyclerView setup
        // below uses.
        setContentView(binding.root)
        initializeActionBar(getString(R.string.about_menu_third_party_software))
        initializeRecyclerView()
    }
}
