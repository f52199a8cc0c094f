/*
 * Shows one page of an ACE catalog or catalog item received through intent extras, with the layout
 * bound to a view model that turns those extras into a list of items. Callers build the launching
 * intent with buildIntent, and the getters below read the same keys back. onCreate binds the
 * layout, sets the title and hands the navigation controller to the page view. onStart then feeds
 * the extras to the view model. onResume logs an end-page analytics event once when a single item
 * is shown.
 */
package com.orange.omnis.universe.ace.ui.detail

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.ace.AceEndPage
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.ui.R
import com.orange.omnis.universe.ace.ui.databinding.AceCatalogPageActivityBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class AceCatalogPageActivity : BaseActivity() {
    companion object {
        private const val EXTRA_ACE_CATALOG = "aceCatalog"
        private const val EXTRA_ACE_CATALOG_DISPLAYED_NAME = "aceCatalogDisplayedName"
        private const val EXTRA_ACE_CATALOG_ITEM = "aceCatalogItem"

        /**
         * Packs the catalog, item, optional display name and a boolean flag under fixed keys, so
         * the launching code never needs the key strings.
         */
        fun buildIntent(
            context: Context,
            aceCatalog: AceCatalog?,
            aceCatalogItem: AceCatalogItem?,
            aceCatalogDisplayedName: String? = null,
            fromMenuItem: Boolean
        ): Intent = Intent(context, AceCatalogPageActivity::class.java).apply {
            putExtra(EXTRA_ACE_CATALOG, aceCatalog)
            putExtra(EXTRA_ACE_CATALOG_ITEM, aceCatalogItem)
            putExtra(EXTRA_ACE_CATALOG_DISPLAYED_NAME, aceCatalogDisplayedName)
            putExtra("fromMenuItem", fromMenuItem)
        }
    }

    /**
     * These getters re-read the current intent's extras on every access rather than caching them,
     * and yield null when the extra is absent.
     */
    private val aceCatalog: AceCatalog? get() = BundleCompat.getParcelable(intent?.extras, EXTRA_ACE_CATALOG, AceCatalog::class.java)
    private val aceCatalogDisplayedName: String? get() = intent?.extras?.getString(EXTRA_ACE_CATALOG_DISPLAYED_NAME)
    private val aceCatalogItem: AceCatalogItem? get() = BundleCompat.getParcelable(intent?.extras, EXTRA_ACE_CATALOG_ITEM, AceCatalogItem::class.java)

    private val binding by lazy { inflateViewBinding(AceCatalogPageActivityBinding::class.java, layoutInflater, null, false) }
    /**
     * Takes the factory from the dependency container; ViewModelProvider scopes the view model to
     * this activity so it survives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(AceCatalogPageViewModel::class.java) }
    private val aceNavigationController: AceNavigationController by instance()
    /**
     * Resolved with instanceOrNull, so the activity still runs without an analytics logger and the
     * event is then silently skipped.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    /**
     * Held only in memory and not written to the saved instance state, so a recreated activity can
     * send the end-page event again.
     */
    private var isAceEndPageEventSent = false

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    private fun initializeRecyclerView() {
        binding.lAcePage.aceNavigationController = aceNavigationController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        // Title falls back from the explicit display name to the item's title, then to a string
        // resource.
        initializeActionBar(aceCatalogDisplayedName ?: aceCatalogItem?.title ?: getString(R.string.empty))
        initializeRecyclerView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Retry button action when permission is granted.
        if ((requestCode in arrayOf(1234, 1235)) &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.lAcePage.retryButtonActionAfterPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag limits the event to one send per activity instance even though onResume runs on
        // every return to the foreground.
        if (binding.lAcePage.isDisplayingUniqueItem() && !isAceEndPageEventSent) {
            analyticsLogger?.logEvent(
                AceEndPage(
                    aceCatalog?.name ?: "",
                    viewModel.aceCatalogItemItems.value?.firstOrNull()?.title ?: ""
                )
            )
            isAceEndPageEventSent = true
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onCreate and runs again after each restart from the stopped state, so
        // the view model is re-fed the same extras each time.
        viewModel.init(aceCatalog, aceCatalogItem)
    }
}
