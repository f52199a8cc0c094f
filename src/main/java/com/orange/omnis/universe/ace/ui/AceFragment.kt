/*
 * Shows one catalog as a dashboard content fragment. The catalog is read from the arguments unless
 * `refresh` has set one. `refresh` passes the catalog to `AceViewModel`, whose background flag and
 * item list are observed into `AceCatalogItemAdapter`. The title, top mask and background color
 * depend on whether the catalog has a sheet background URL. Scrolling fades the background and
 * gradient, while item clicks and the main button are routed through `AceNavigationController`.
 */
package com.orange.omnis.universe.ace.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.DashboardContentFragment
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.domain.AceWebLink
import com.orange.omnis.universe.ace.ui.component.AceCatalogItemAdapter
import com.orange.omnis.universe.ace.ui.databinding.AceFragmentBinding
import com.orange.omnis.universe.ace.ui.detail.AceNavigationController
import kotlin.math.max
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * A fragment representing ace catalog with adapted header depending on the catalog passed to newInstance
 */
class AceFragment : DashboardContentFragment(R.layout.ace_fragment), AceCatalogItemAdapter.Listener {

    private val aceNavigationController: AceNavigationController by instance()

    // Falls back to the catalog passed in the arguments when none was set
    var aceCatalog: AceCatalog? = null
        get() = field ?: BundleCompat.getParcelable(arguments, ARG_ACE_CATALOG, AceCatalog::class.java)

    /**
     * Created on first access. The same instance is bound to the layout in onViewCreated and
     * re-initialized by refresh.
     */
    private val aceViewModel: AceViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(AceViewModel::class.java)
    }

    private val binding: AceFragmentBinding by FragmentViewBindingDelegate(AceFragmentBinding::class.java)

    /**
     * Yields null while the fragment is not added, so callers never reach the view binding of a
     * detached fragment.
     */
    override val scrollView: NestedScrollView?
        get() {
            return if (isAdded) {
                binding.svMain
            } else {
                null
            }
        }

    override val universeIdentifier = AnalyticsUniverse.ACE

    override val universeIcon: Int? = null

    /**
     * Prefers the card title and falls back to the catalog name when the title is null.
     */
    override val universeTitle: String?
        get() {
            return aceCatalog?.cardTitle ?: aceCatalog?.name
        }

    /**
     * The top mask is shown only when the catalog has no sheet background image, or when there is
     * no catalog at all.
     */
    override val shouldDisplayTopMask: Boolean
        get() {
            return aceCatalog?.sheetBackgroundUrl == null
        }

    /**
     * With a background image the window behind it is black. Otherwise the regular window
     * background color is used.
     */
    override val backgroundColor: Int
        get() {
            return if (aceCatalog?.sheetBackgroundUrl == null) {
                R.color.window_background
            } else {
                R.color.black
            }
        }

    override val sheetIdentifier: String?
        get() {
            return aceCatalog?.name
        }

    override fun customizeViews() {
        super.customizeViews()
        binding.rvCatalogItems.adapter = aceCatalogItemAdapter
    }

    /**
     * Built at construction with this fragment as its click listener, so it already exists when
     * customizeViews attaches it to the list.
     */
    private val aceCatalogItemAdapter = AceCatalogItemAdapter(this)

    override val aceCatalogName: String?
        get() {
            return aceCatalog?.name
        }

    override fun initializeObservers() {
        aceViewModel.run {
            // A null flag counts as false.
            hasSheetBackground.observe(viewLifecycleOwner) { aceCatalogItemAdapter.hasBackground = it.orFalse() }
            aceCatalogItems.observe(viewLifecycleOwner) {
                // A null list is skipped, so the adapter keeps the items it already shows.
                if (it != null) {
                    aceCatalogItemAdapter.catalogItems = it
                }
            }
        }
    }

    override fun initializeUiEvents() {
        binding.run {
            // Each scroll event recomputes both the background image alpha and the gradient alpha
            // from the vertical offset.
            svMain.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                setBackgroundAlpha(ivBackground, scrollY, 0.2f)
                setCatalogAlpha(scrollY)
            })

            binding.btMainLink.setOnClickListener {
                openMainLink()
            }
        }
    }

    /**
     * Web link items open their link directly, and any other item opens its detail screen. Nothing
     * happens when the fragment has no context.
     */
    override fun onAceCatalogItemClick(aceCatalogItem: AceCatalogItem) {
        context?.let {
            if (aceCatalogItem is AceWebLink) {
                aceNavigationController.launchWebLink(it, aceCatalog, aceCatalogItem.title, aceCatalogItem.link)
            } else {
                aceNavigationController.showCatalogItemDetail(it, aceCatalog, aceCatalogItem, true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            lifecycleOwner = viewLifecycleOwner
            dashboardUniversesViewModel = this@AceFragment.dashboardUniversesViewModel
            aceViewModel = this@AceFragment.aceViewModel
        }
    }

    /**
     * The catalog is replaced only when the new content is an AceFragment with a catalog. The view
     * model is re-initialized in every case, even with a null catalog.
     */
    override fun refresh(shouldRefresh: Boolean, newContent: DashboardContentFragment?) {
        ((newContent as? AceFragment)?.aceCatalog)?.let {
            aceCatalog = it
        }
        aceViewModel.init(aceCatalog)
    }

    /**
     * A grant of the SMS or call permission retries the main link that triggered the request.
     * Denials and other request codes are ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Retry opening the main link once the requested permission is granted
        if ((requestCode == AceNavigationController.SMS_PERMISSION_REQUEST_CODE || requestCode == AceNavigationController.CALL_PERMISSION_REQUEST_CODE)
            && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) openMainLink()
    }

    /**
     * This is a no-op unless there is both an attached activity and a catalog main link.
     */
    private fun openMainLink() {
        activity?.let { activity ->
            aceCatalog?.mainLink?.let { dashboardLink ->
                aceNavigationController.openAceLink(activity, aceCatalog, aceCatalog?.cardTitle, dashboardLink)
            }
        }
    }

    /**
     * The gradient fades over the first third of the catalog layout height. For a height of 300,
     * the threshold is 100, so a scroll of 0 gives alpha 1, 50 gives 0.5, and 100 or more gives 0
     * because of the clamp.
     */
    private fun setCatalogAlpha(y: Int) {
        val maxAlphaHeight = binding.lAceCatalog.measuredHeight / 3

        val scrollOpacity = max(0f, (maxAlphaHeight - y) / maxAlphaHeight.toFloat())
        binding.ivGradient.alpha = scrollOpacity
    }

    companion object {
        private const val ARG_ACE_CATALOG = "aceCatalog"

        /**
         * The catalog goes into the arguments so the aceCatalog getter can still find it after the
         * fragment is recreated.
         */
        fun newInstance(aceCatalog: AceCatalog): AceFragment {
            return AceFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ACE_CATALOG, aceCatalog)
                }
            }
        }
    }
}
