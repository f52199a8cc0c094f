/*
 * Hosts the dashboard: a ViewPager2 of content sheets linked to a TabLayout, rebuilt or refreshed
 * whenever the dashboard view model publishes sheets. onViewCreated binds both view models and
 * starts the observers; onStart initializes the view model with the start position from the
 * arguments and registers the pager and tab callbacks; onStop writes the selected tab back into
 * the arguments so the next start resumes there. Each page selection expands the app bar and
 * schedules a delayed universe display tag, cancelling any pending one. Other observers open login
 * when an authentication config arrives and force a swipe to a requested universe.
 */
package com.orange.omnis.main.ui.navigation.dashboard

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.main.ui.MainViewModel
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.DashboardFragmentBinding
import com.orange.omnis.main.ui.navigation.BottomNavigationMonitor
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.extension.isDarkModeEnabled
import com.orange.omnis.ui.extension.isRtlEnabled
import com.orange.omnis.universe.DashboardContentFragment
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniversesMonitor
import com.orange.omnis.domain.kodein.activityViewModel
import com.orange.omnis.domain.kodein.viewModel
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import kotlin.math.abs

@OptIn(InternalApi::class)
class DashboardFragment @InternalApi constructor() : BaseFragment(R.layout.dashboard_fragment) {

    private val omnisConfiguration: OmnisConfiguration by instance()
    private val mainViewModel: MainViewModel by activityViewModel()
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val binding: DashboardFragmentBinding by FragmentViewBindingDelegate(DashboardFragmentBinding::class.java)

    private val dashboardUniversesMonitor: DashboardUniversesMonitor by instance()
    private val bottomNavigationMonitor: BottomNavigationMonitor by instance()

    private var contentPagerAdapter: DashboardPagerAdapter? = null
    private var onTagRunnable: Runnable? = null
    private var onTagHandler = Handler(Looper.getMainLooper())

    private val authenticationUiContract: AuthenticationUiContract? by instanceOrNull()

    /**
     * Builds a class#id signature from the current pager fragments and from the new sheets' cards,
     * skipping null cards. With no adapter yet the old signature is null, so the first non-empty
     * list always counts as changed.
     */
    private fun areSheetsTypesUpdated(newSheets: List<DashboardSheet>): Boolean {
        val oldSheetTypes = contentPagerAdapter?.fragments?.joinToString(",") { "${it.javaClass}#${it.id}" }
        val newSheetTypes = newSheets.mapNotNull { it.card }.joinToString(",") { "${it.javaClass}#${it.id}" }
        return oldSheetTypes != newSheetTypes
    }

    private fun initializeObservers() {
        dashboardViewModel.sheets.observe(viewLifecycleOwner) { sheets ->
            if (sheets.isNotEmpty()) {
                // A new adapter is built only when the signatures differ; otherwise the existing
                // adapter refreshes its content and keeps its pages.
                if (areSheetsTypesUpdated(sheets))
                    refreshContentViewPager(sheets.map { it.content })
                else
                    contentPagerAdapter?.refresh(sheets.map { it.content })
            }
        }
        // Login is shown only when the host is a BaseActivity and the config is non-null. If no
        // contract is bound, nothing happens.
        mainViewModel.singleAuthenticationConfig.observe(viewLifecycleOwner) { config ->
            if (activity is BaseActivity && config != null) {
                authenticationUiContract?.showLogin(
                    activity as BaseActivity,
                    mode = config.authenticationMode,
                    isUsedForRegister = false
                )
            }
        }

        dashboardUniversesMonitor.universePositionToForceSwipe.observe(viewLifecycleOwner) {
            it?.let {
                // The monitor gives a left-to-right index, which getRealPosition converts to the
                // pager position, for example when RTL is enabled.
                setCurrentItem(dashboardViewModel.getRealPosition(ltrPosition = it))
            }
            // Runs even when the emitted value is null.
            bottomNavigationMonitor.navigateToHome()
        }
    }

    private fun initializeViewPagerCallbacks() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                binding.idAppbar.setExpanded(true, true)

                // Swiping is enabled only when multiple sheets are configured. The flag is set on
                // each selection.
                if (omnisConfiguration.dashboardConfiguration.shouldUseMultipleSheets) {
                    binding.viewPager.isUserInputEnabled = true
                } else {
                    binding.viewPager.isUserInputEnabled = false
                }

                sendUniverseDisplayTag(position)
            }
        })
        // Cancels the pager's slide so pages stack in place and crossfade, then shifts sv_main
        // back. At position 0.5 the page moves -0.5w with alpha 0.5, and its scroll view moves
        // +0.5w. Pages without sv_main are left untouched.
        binding.viewPager.setPageTransformer { page, position ->
            val mainView = page.findViewById<NestedScrollView>(R.id.sv_main) ?: return@setPageTransformer
            page.translationX = -position * (page.width)

            when {
                // Pages a full width or more away are invisible.
                position <= -1.0f || position >= 1.0f -> page.alpha = 0f
                position == 0f -> page.alpha = 1f
                else -> page.alpha = 1.0f - abs(position)
            }

            mainView.translationX = position * (page.width)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) { }

            // Swaps in the selected background and border and tints the icon with text_contrary
            // using SRC_IN. The tint is skipped when the fragment has no context.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                customView?.findViewById<ImageView>(R.id.iv_tab_icon_background)?.setImageResource(R.drawable.tab_selected_background)
                customView?.findViewById<ImageView>(R.id.iv_tab_icon_border)?.setImageResource(R.drawable.tab_selected_background_border)
                val tabIcon = customView?.findViewById<ImageView>(R.id.iv_tab_icon)
                val context = context
                if (context != null && tabIcon != null) {
                    tabIcon.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, com.orange.omnis.ui.R.color.text_contrary),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }

            // Reverses the selected styling: clears the tint, restores the unselected background
            // and hides the border.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                customView?.findViewById<ImageView>(R.id.iv_tab_icon)?.colorFilter = null
                customView?.findViewById<ImageView>(R.id.iv_tab_icon_background)?.setImageResource(R.drawable.tab_unselected_background)
                customView?.findViewById<ImageView>(R.id.iv_tab_icon_border)?.setImageResource(R.color.transparent)
            }
        })
    }

    private fun refreshContentViewPager(fragments: List<DashboardContentFragment>) {

        // The adapter is replaced only when the binding has a lifecycle owner, which onViewCreated
        // sets. Otherwise the previous adapter stays assigned.
        binding.lifecycleOwner?.lifecycle?.let { lifecycle ->
            contentPagerAdapter = DashboardPagerAdapter(
                fragmentManager = childFragmentManager,
                fragments = fragments,
                lifecycle = lifecycle
            )
        }

        // Stops ViewPager2 from saving its own state; the start position comes from the arguments
        // instead.
        binding.viewPager.setSaveEnabled(false)
        binding.viewPager.adapter = contentPagerAdapter
        // The mediator must attach after the adapter is set. It inflates one custom tab view per
        // page and fills it from the fragment at that index.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val customView = LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null)
            setTabIconAndLabel(contentPagerAdapter?.fragments?.get(position), customView)
            tab.customView = customView

        }.attach()
    }

    /**
     * Debounces tagging: only a page left selected for 3000 ms is logged. Each selection cancels
     * the previous runnable.
     */
    private fun sendUniverseDisplayTag(position: Int) {
        onTagRunnable?.let { runnableToStop ->
            onTagHandler.removeCallbacks(runnableToStop)
        }

        // The target is taken when the page is selected, not when the runnable fires.
        val targetedFragment = contentPagerAdapter?.fragments?.get(position)
        val newRunnable = Runnable {
            onTagRunnable = null
            // Logs only if the fragment is still attached to an activity when the delay ends.
            if (targetedFragment?.activity != null)
                targetedFragment.logUniverseDisplay()
        }
        onTagHandler.postDelayed(newRunnable, 3000)
        onTagRunnable = newRunnable
    }

    private fun setCurrentItem(position: Int) {
        binding.viewPager.currentItem = position
    }

    private fun setTabIconAndLabel(
        universeFragment: DashboardContentFragment?,
        customView: View
    ) {
        // A null fragment leaves the tab's inflated defaults.
        universeFragment ?: return
        // Icon precedence is the fragment's own icon, then the ACE catalog mapping, then
        // ic_package_services.
        val universeIcon = when {
            universeFragment.universeIcon != null -> universeFragment.universeIcon!!
            universeFragment.aceCatalogName != null ->
                omnisConfiguration.aceConfiguration
                    ?.iconsByCatalogName
                    ?.get(universeFragment.aceCatalogName!!)
                    ?: R.drawable.ic_package_services
            else -> R.drawable.ic_package_services
        }
        customView.findViewById<ImageView>(R.id.iv_tab_icon).setImageResource(universeIcon)
        customView.findViewById<TextView>(R.id.tv_tab_label).text = universeFragment.universeTitle
    }

    override fun forwardActivityResult(activityResult: ActivityResult) {
        contentPagerAdapter?.run {
            // Forwards the result to each index whose createFragment result is a
            // DashboardContentFragment.
            for (i in 0 until itemCount) {
                (createFragment(i) as? DashboardContentFragment)?.onActivityResult(activityResult)
            }
        }
    }

    /**
     * Back returns to the welcome sheet first; only a back press on the welcome sheet goes to the
     * base handling.
     */
    override fun onBackPressed(): Boolean =
        if (binding.viewPager.currentItem != dashboardViewModel.welcomeSheetPosition) {
            binding.viewPager.setCurrentItem(dashboardViewModel.welcomeSheetPosition)
            true
        } else
            super.onBackPressed()

    /////////////////////////////////////////////////
    ///////   LIFECYCLE
    /////////////////////////////////////////////////

    override fun onStart() {
        super.onStart()
        // Falls back to WELCOME_SHEET_POSITION only when there are no arguments; a missing key in
        // existing arguments also yields 0.
        val position = arguments?.getInt(ARG_START_POSITION_KEY) ?: WELCOME_SHEET_POSITION
        dashboardViewModel.init(welcomeSheetPosition = 0, viewPagerStartPosition = position, isRtlEnabled = context?.isRtlEnabled.orFalse())
        initializeViewPagerCallbacks()
    }

    override fun onStop() {
        super.onStop()
        // Saves the selected tab, -1 if none, for the next onStart.
        arguments?.putInt(ARG_START_POSITION_KEY, binding.tabLayout.selectedTabPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Must be set before the sheets observer fires, because refreshContentViewPager builds
            // the adapter from this lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = dashboardViewModel
            mainViewModel = this@DashboardFragment.mainViewModel
        }
        initializeObservers()
        // Passes true unless dark mode is enabled.
        setStatusBarStyle(activity?.isDarkModeEnabled != true)
    }

    companion object {
        private const val ARG_START_POSITION_KEY = "startPosition"
        const val WELCOME_SHEET_POSITION = 0

        /**
         * The start position is stored in the arguments, where onStart reads it and onStop
         * overwrites it.
         */
        fun newInstance(startPosition: Int) = DashboardFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_START_POSITION_KEY, startPosition)
            }
        }
    }
}
