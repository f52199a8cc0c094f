/*
 * Base fragment for one dashboard universe's content. onViewCreated runs the subclass hooks in a
 * fixed order, and each onStart asks for a non-forced refresh. Subclasses supply the icon, title,
 * scroll view and styling. The base provides scroll-to-top, a scroll-driven background fade and
 * universe-display analytics, and shares one view model scoped to the host activity.
 */
package com.orange.omnis.universe

import android.os.Bundle
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.UniverseDisplay
import com.orange.omnis.ui.BaseFragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import kotlin.math.max

import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import timber.log.Timber

abstract class DashboardContentFragment(contentLayoutId: Int = 0) : BaseFragment(contentLayoutId), ActivityResultCallback<ActivityResult> {

    companion object {
        /**
         * Default lower bound for the background alpha in setBackgroundAlpha.
         */
        private const val BACKGROUND_MIN_ALPHA = 0.2f
    }

    open val backgroundColor: Int = R.color.window_background
    open val shouldDisplayTopMask = true
    open val sheetIdentifier: String? = null
    abstract val universeIcon: Int?
    abstract val universeTitle: String?
    abstract val scrollView: NestedScrollView?
    open val aceCatalogName: String? = null
    open val universeIdentifier: AnalyticsUniverse? = null
    open val hasDarkBackgroundColor: Boolean
        get() = this.backgroundColor == R.color.black
    open val maskBackground: Int
        get() = if (hasDarkBackgroundColor) R.drawable.layerlist_dashboard_black_gradient_mask else R.drawable.layerlist_dashboard_gradient_mask

    val dashboardUniversesViewModel: DashboardUniversesViewModel by lazy {
        // Scoped to the host activity, so sibling content fragments get the same instance;
        // accessing it while detached throws.
        activity?.let { ViewModelProvider(it, direct.instance<ViewModelProvider.Factory>()).get(DashboardUniversesViewModel::class.java) } ?: throw Exception("Invalid Activity")
    }

    /**
     * Optional binding; when absent, logUniverseDisplay sends nothing.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    open fun initializeActivityResultLauncher() { }

    override fun onActivityResult(result: ActivityResult) {}

    open fun refresh(force: Boolean, currentFragment: DashboardContentFragment?) { }

    open fun customizeViews() { }
    open fun initializeObservers() { }
    open fun initializeUiEvents() { }

    override fun onStart() {
        super.onStart()
        // Runs on every start, with no current fragment given.
        refresh(force = false, currentFragment = null)
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        // The launcher is set up before views, observers and UI events, so those hooks can rely on
        // it.
        initializeActivityResultLauncher()
        customizeViews()
        initializeObservers()
        initializeUiEvents()
    }

    fun scrollToTop() {
        activity?.currentFocus?.clearFocus()
        scrollView?.scrollTo(0, 0)
    }

    // Fades the background as the offset nears half the scroll view height, never below minAlpha
    fun setBackgroundAlpha(background: View, offset: Int, minAlpha: Float = BACKGROUND_MIN_ALPHA) {
        scrollView?.let {
            val midView = it.measuredHeight / 2
            // Example: measuredHeight 1000 gives midView 500; offset 250 gives alpha 0.5, and
            // offset 450 gives 0.1, which is clamped up to 0.2.
            background.alpha = max(minAlpha, (midView - offset).toFloat() / midView)
        }
    }

    fun logUniverseDisplay() {
        try {
            // A subclass without an identifier is reported as UNKNOWN.
            val universe = universeIdentifier ?: AnalyticsUniverse.UNKNOWN
            analyticsLogger?.logEvent(
                UniverseDisplay(
                    universe = universe,
                    additionalInfo = sheetIdentifier
                )
            )
        }
        catch(e: IllegalStateException) {
            // Only IllegalStateException is logged and swallowed; other exceptions propagate.
            Timber.e(e)
        }
    }
}
