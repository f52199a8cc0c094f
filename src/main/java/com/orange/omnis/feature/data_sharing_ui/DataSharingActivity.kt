/*
 * Hosts the data sharing navigation graph and starts loading transfer options for the device
 * language once the views are set up. The view model comes from the injected factory and is first
 * created in onCreate. The toolbar is bound to the nav controller. Its button either goes back or
 * closes the activity, depending on the current destination.
 */
package com.orange.omnis.feature.data_sharing_ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.orange.omnis.feature.data_sharing_ui.fragment.DataSharingMainFragmentArgs
import com.orange.omnis.feature.data_sharing_ui.utils.AppLanguage
import com.orange.omnis.feature.data_sharing_ui.viewmodel.DataSharingViewModel
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * Data Sharing Activity.
 */
class DataSharingActivity : BaseActivity() {

    private lateinit var toolbar: Toolbar
    /**
     * Created through the injected factory with this activity as owner, so it lives as long as the
     * activity, across configuration changes.
     */
    private val viewModel: DataSharingViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(DataSharingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_sharing)
        initViews()
        // Runs after initViews, so the graph and toolbar exist before loading starts; the language
        // is read from the current resources.
        viewModel.getDataTransferOptions(AppLanguage.getLanguage(resources))
    }

    private fun initViews() {
        val navHostFragment = findNavController(R.id.navController)
        val title = getString(R.string.DataTransfer_Description_Title)
        val arg = DataSharingMainFragmentArgs(title)
        // The title becomes the start destination's argument bundle, read there through
        // DataSharingMainFragmentArgs.
        navHostFragment.setGraph(R.navigation.nav_data_sharing, arg.toBundle())
        val navGraph = navHostFragment.graph
        // Top-level destinations come from the graph's start destination; there is no drawer, and
        // the up fallback reports nothing handled.
        val appBarConfiguration = AppBarConfiguration.Builder(navGraph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        toolbar = findViewById(R.id.toolbar)
        NavigationUI.setupWithNavController(toolbar, navHostFragment, appBarConfiguration)

        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Runs on every destination change: the wrong-phone and transfer-done screens show a close
        // icon that finishes the activity, while all others go back one step.
        navHostFragment.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.wrongPhoneFragment || destination.id == R.id.transferDoneFragment) {
                toolbar.setNavigationIcon(R.drawable.ic_data_sharing_close)
                toolbar.setNavigationOnClickListener {
                    finish()
                }
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
                toolbar.setNavigationOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
