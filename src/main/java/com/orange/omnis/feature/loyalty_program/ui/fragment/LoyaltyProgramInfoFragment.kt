/*
 * Shows the user's loyalty balance as one screen driven by a view model that is shared with the
 * host activity. On view creation it attaches the expiry-list adapter, subscribes to the view
 * model's state, result, error and throwable streams, and registers itself for swipe-to-refresh.
 * The state stream only switches between skeleton, content, empty and error layouts and the
 * refresh spinner. The result stream fills the content through setData, which picks icon, labels
 * and list visibility from the total's unit. Failures go to the error layout, and every outcome is
 * also sent to an analytics logger when one is bound.
 */
package com.orange.omnis.feature.loyalty_program.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.feature.loyalty_program.ui.LoyaltyProgramViewModel
import com.orange.omnis.feature.loyalty_program.ui.R
import com.orange.omnis.feature.loyalty_program.ui.adapter.LoyaltyExpireAdapter
import com.orange.omnis.feature.loyalty_program.ui.analytic.LPActionName
import com.orange.omnis.feature.loyalty_program.ui.analytic.LPAnalyticErrorTag
import com.orange.omnis.feature.loyalty_program.ui.analytic.LPAnalyticTag
import com.orange.omnis.feature.loyalty_program.ui.databinding.FragmentLoyaltyProgramInfoBinding
import com.orange.omnis.feature.loyalty_program.ui.utils.AppLanguage
import com.orange.omnis.feature.loyalty_program.ui.utils.formatValue
import com.orange.omnis.feature.loyalty_program_domain.model.ItemUnit
import com.orange.omnis.feature.loyalty_program_domain.model.LoyaltyData
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import timber.log.Timber
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import java.util.Locale

/**
 * Acts as its own swipe-refresh listener and as the click listener for the empty-state back
 * button, so onRefresh and onClick are entry points called by views rather than by this class.
 */
class LoyaltyProgramInfoFragment : BaseFragment(R.layout.fragment_loyalty_program_info),
    SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    // Activity-scoped view model, built with the factory provided by DI
    private val viewModel: LoyaltyProgramViewModel by lazy {
        // Resolved on first access, which happens in initViewModelObserver from onViewCreated. The
        // fragment is attached by then, so activity is non-null. Scoping to the activity means
        // other fragments of the same activity get the same instance and the same cached LiveData
        // values.
        activity?.let {
            ViewModelProvider(it, direct.instance<ViewModelProvider.Factory>())
                .get(LoyaltyProgramViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }
    /**
     * Bound to the fragment's layout, so it is only touched from view callbacks and from listeners
     * and observers that exist while the view does.
     */
    private val binding: FragmentLoyaltyProgramInfoBinding by FragmentViewBindingDelegate(
        FragmentLoyaltyProgramInfoBinding::class.java
    )
    /**
     * One adapter per fragment instance. It is attached to the list in initView and fed through
     * submitList in setData.
     */
    private val adapter = LoyaltyExpireAdapter()
    /**
     * Optional dependency: if nothing is bound, every logging call below is skipped by the safe
     * calls and the screen works the same.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    /**
     * Disables the tapped row while the arrow animates so repeated taps cannot start overlapping
     * animations. When the animation ends, it swaps in a static arrow chosen from the section's
     * visibility, which the caller has already toggled. Visible gives the down arrow and hidden
     * gives the up arrow. Then it re-enables the row. Two branches are needed because the drawable
     * may be either the support-library or the platform animated vector type.
     */
    private fun animateArrow(view: View, layout: View, ivArrow: ImageView) {
        view.isEnabled = false
        val arrowDrawable = ivArrow.drawable
        when {
            arrowDrawable is AnimatedVectorDrawableCompat -> {
                arrowDrawable.registerAnimationCallback(object :
                    Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable) {
                        // Removing the callback before anything else keeps it from firing again if
                        // this drawable instance is started later.
                        arrowDrawable.clearAnimationCallbacks()
                        ivArrow.setImageResource(
                            if (layout.visibility == View.VISIBLE)
                                R.drawable.ic_loyalty_arrow_down
                            else R.drawable.ic_loyalty_arrow_up
                        )
                        view.isEnabled = true
                    }
                })
                arrowDrawable.start()
            }

            // Same flow as the compat branch, but for the platform drawable and its callback
            // class.
            arrowDrawable is AnimatedVectorDrawable -> {
                arrowDrawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable) {
                        arrowDrawable.clearAnimationCallbacks()
                        ivArrow.setImageResource(
                            if (layout.visibility == View.VISIBLE)
                                R.drawable.ic_loyalty_arrow_down
                            else R.drawable.ic_loyalty_arrow_up
                        )
                        view.isEnabled = true
                        super.onAnimationEnd(arrowDrawable)
                    }
                })
                arrowDrawable.start()
            }
        }
    }

    /**
     * Must run before any result is delivered so that submitList in setData reaches an adapter
     * already attached to the list.
     */
    private fun initView() {
        binding.loyaltyInfo.rvExpireList.adapter = adapter
    }

    /**
     * Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
     * registered anew when it is recreated, without piling up duplicates.
     */
    private fun initViewModelObserver() {
        with(viewModel) {
            state.observe(viewLifecycleOwner) {
                visibility(it)
            }
            result.observe(viewLifecycleOwner) {
                // Logged on every emitted result, so a successful pull-to-refresh counts as
                // another success event.
                analyticsLogger?.logEvent(LPAnalyticTag(LPActionName.LOYALTY_PROGRAM_SUCCESS))
                setData(it)
            }
            error.observe(viewLifecycleOwner) {
                analyticsLogger?.run {
                    logError(LPAnalyticErrorTag(LPActionName.LOYALTY_PROGRAM_ERROR, it.message))
                }
                showError(it)
            }
            // A throwable carries no OmnisError, so the error layout is given null through the
            // default argument.
            throwable.observe(viewLifecycleOwner) {
                analyticsLogger?.run {
                    logError(LPAnalyticErrorTag(LPActionName.LOYALTY_PROGRAM_ERROR, it.message))
                }
                showError()
            }
        }
    }

    /**
     * An empty loyalties list shows the empty layout and wires its back button. A non-empty list
     * wires the two expandable sections, fills the totals according to the unit, and decides
     * whether the expiry list is shown. Listeners are set again on every result, which replaces
     * the previous ones rather than adding to them.
     */
    @SuppressLint("SetTextI18n")
    private fun setData(data: LoyaltyData) {
        with(binding) {
            val total = data.totalRemainingAmount
            if (data.loyalties.isNotEmpty()) {
                llLoyaltyEmpty.visibility = View.GONE
                llLoyaltyInfo.visibility = View.VISIBLE
                with(loyaltyInfo) {
                    // Toggles the usage description. The scroll is posted with a 500 ms delay so
                    // the layout pass after the visibility change has run and view.bottom reflects
                    // the expanded height.
                    llHowUsePoints.setOnClickListener {
                        llHowUseDescription.visibility =
                            if (llHowUseDescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        llHowUseDescription.let { view ->
                            view.postDelayed({
                                scroll.smoothScrollTo(0, view.bottom)
                            }, 500)
                        }
                        val ivUseLoyaltyArrow: ImageView = ivUseLoyaltyArrow
                        animateArrow(
                            view = it, layout = llHowUseDescription,
                            ivArrow = ivUseLoyaltyArrow
                        )
                    }
                    // Here view is the tapped row. The inner let rebinds the name to the
                    // description only inside its block, so the row is what animateArrow receives
                    // below.
                    llHowReceive.setOnClickListener { view ->
                        tvHowToGetDescription.visibility =
                            if (tvHowToGetDescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        tvHowToGetDescription.let { view ->
                            view.postDelayed({
                                // Targets 2000 px past the description's bottom after a 1000 ms
                                // delay, pushing the scroll further down than the description
                                // alone.
                                scroll.smoothScrollTo(0, view.bottom + 2000)
                            }, 1000)
                        }
                        val ivArrow: ImageView = ivArrow
                        animateArrow(
                            view = view,
                            layout = tvHowToGetDescription,
                            ivArrow = ivArrow
                        )
                    }
                    // S is the only unit with a coin icon and money and points rows. The
                    // byte-based units share the usage icon and differ only in the unit label. Any
                    // other value falls to else with the coin icon and an unknown-unit label.
                    when (total.unit) {
                        ItemUnit.S -> {
                            ivLoyaltyIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    ivLoyaltyIcon.context,
                                    R.drawable.ic_loyalty_coin
                                )
                            )
                            // "%.0f" rounds half-up while the lines below use toInt, which
                            // truncates. For total.first = 12.6 this field shows "13" but the
                            // other fields use 12.
                            tvLoyalty.text =
                                String.format(Locale.getDefault(), "%.0f", total.first)
                            tvGb.visibility = View.GONE
                            // The format string receives the whole parts of both halves of the
                            // total pair, for example first 12.6 and second 3.9 pass as 12 and 3.
                            tvLoyaltyInUnit.text =
                                getString(
                                    R.string.LoyaltyProgram_time_format,
                                    total.first.toInt(),
                                    total.second.toInt()
                                )
                            tvLoyaltyInMoney.text =
                                "${total.first.toInt()} ${getString(R.string.LoyaltyProgram_Voice_MDL)}"
                            llLoyaltyMinInMoney.visibility = View.VISIBLE
                            llLoyaltyMinInPoint.visibility = View.VISIBLE
                        }

                        ItemUnit.B -> {
                            ivLoyaltyIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    ivLoyaltyIcon.context,
                                    R.drawable.ic_internet_usage
                                )
                            )
                            tvLoyalty.text = total.first.formatValue()
                            tvGb.visibility = View.VISIBLE
                            tvGb.text = getString(R.string.LoyaltyProgram_byte)
                            llLoyaltyMinInMoney.visibility = View.GONE
                            llLoyaltyMinInPoint.visibility = View.GONE
                        }

                        ItemUnit.KB -> {
                            ivLoyaltyIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    ivLoyaltyIcon.context,
                                    R.drawable.ic_internet_usage
                                )
                            )
                            tvLoyalty.text = total.first.formatValue()
                            tvGb.visibility = View.VISIBLE
                            tvGb.text = getString(R.string.LoyaltyProgram_kb)
                            llLoyaltyMinInMoney.visibility = View.GONE
                            llLoyaltyMinInPoint.visibility = View.GONE
                        }

                        ItemUnit.MB -> {
                            ivLoyaltyIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    ivLoyaltyIcon.context,
                                    R.drawable.ic_internet_usage
                                )
                            )
                            tvLoyalty.text = total.first.formatValue()
                            tvGb.visibility = View.VISIBLE
                            tvGb.text = getString(R.string.LoyaltyProgram_mb)
                            llLoyaltyMinInMoney.visibility = View.GONE
                            llLoyaltyMinInPoint.visibility = View.GONE
                        }

                        ItemUnit.GB -> {
                            ivLoyaltyIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    ivLoyaltyIcon.context,
                                    R.drawable.ic_internet_usage
                                )
                            )
                            tvLoyalty.text = total.first.formatValue()
                            tvGb.visibility = View.VISIBLE
                            tvGb.text = getString(R.string.LoyaltyProgram_Gb)
                            llLoyaltyMinInMoney.visibility = View.GONE
                            llLoyaltyMinInPoint.visibility = View.GONE
                        }

                        ItemUnit.TB -> {
                            ivLoyaltyIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    ivLoyaltyIcon.context,
                                    R.drawable.ic_internet_usage
                                )
                            )
                            tvLoyalty.text = total.first.formatValue()
                            tvGb.visibility = View.VISIBLE
                            tvGb.text = getString(R.string.LoyaltyProgram_Tb)
                            llLoyaltyMinInMoney.visibility = View.GONE
                            llLoyaltyMinInPoint.visibility = View.GONE
                        }

                        else -> {
                            ivLoyaltyIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    ivLoyaltyIcon.context,
                                    R.drawable.ic_loyalty_coin
                                )
                            )
                            tvLoyalty.text = total.first.formatValue()
                            tvGb.visibility = View.VISIBLE
                            tvGb.text = getString(R.string.LoyaltyProgram_unknown)
                            llLoyaltyMinInMoney.visibility = View.GONE
                            llLoyaltyMinInPoint.visibility = View.GONE
                        }
                    }

                    // Second split on the same unit for texts. Only S shows the usage-help row,
                    // and every other unit gets the alternative title and description strings.
                    if (total.unit == ItemUnit.S) {
                        tvLoyaltyType.text = getString(R.string.LoyaltyProgram_Voice_Points)
                        llUseLoyalty.visibility = View.VISIBLE
                        tvListTitle.text = getString(R.string.LoyaltyProgram_Voice_CartsTitle)
                        tvHowToGetDescription.text = getString(
                            R.string.LoyaltyProgram_Voice_HowToGet_Description
                        )
                        tvHowToGetTitle.text = getString(R.string.LoyaltyProgram_Voice_HowToGet_Title)
                    } else {
                        tvLoyaltyType.text = getString(R.string.LoyaltyProgram_IA_LoyaltyTraffic)
                        llUseLoyalty.visibility = View.GONE
                        tvListTitle.text = getString(R.string.LoyaltyProgram_IA_CartsTitle)
                        tvHowToGetDescription.text = getString(
                            R.string.LoyaltyProgram_IA_HowToGet_Description
                        )
                        tvHowToGetTitle.text = getString(R.string.LoyaltyProgram_IA_HowToGet_Title)
                    }
                    // The whole list, including zero entries, is submitted when at least one entry
                    // is above zero. For remaining values [0, 5] both rows are listed. For [0, 0]
                    // the list and its title are hidden and the adapter keeps whatever it held
                    // before.
                    if (data.loyalties.any { it.remainingData.first > 0 }) {
                        adapter.submitList(data.loyalties)
                        rvExpireList.visibility = View.VISIBLE
                        tvListTitle.visibility = View.VISIBLE
                    } else {
                        rvExpireList.visibility = View.GONE
                        tvListTitle.visibility = View.GONE
                    }
                }
            } else {
                llLoyaltyEmpty.visibility = View.VISIBLE
                llLoyaltyInfo.visibility = View.GONE
                // Handled by onClick, which matches on the button id.
                loyaltyEmpty.btnBack.setOnClickListener(this@LoyaltyProgramInfoFragment)
            }
        }
    }

    /**
     * Hands the error to the error layout. Null is passed for throwables, which have no domain
     * error attached.
     */
    private fun showError(e: OmnisError? = null) {
        binding.errorLayout.error = e
    }

    /**
     * Only changes layout visibility and the refresh spinner. ON_GOING shows the skeleton, DONE
     * shows content, FAILED shows the error layout, and each of these stops the spinner. REFRESH
     * only turns the spinner on and leaves every layout as it was, so current content stays on
     * screen during a pull-to-refresh.
     */
    private fun visibility(state: LoyaltyProgramViewModel.State?) {
        binding.run {
            when (state) {
                // A null state only writes a debug log and leaves all views untouched.
                null -> Timber.d(javaClass.simpleName, "Request State null")
                LoyaltyProgramViewModel.State.ON_GOING -> {
                    srlRefresh.isRefreshing = false
                    llLoyaltyInfo.visibility = View.GONE
                    llLoyaltyEmpty.visibility = View.GONE
                    llLoyaltySkeleton.visibility = View.VISIBLE
                    errorLayout.visibility = View.GONE
                }
                LoyaltyProgramViewModel.State.DONE -> {
                    srlRefresh.isRefreshing = false
                    llLoyaltyInfo.visibility = View.VISIBLE
                    llLoyaltyEmpty.visibility = View.GONE
                    llLoyaltySkeleton.visibility = View.GONE
                    errorLayout.visibility = View.GONE
                }
                LoyaltyProgramViewModel.State.FAILED -> {
                    srlRefresh.isRefreshing = false
                    llLoyaltyInfo.visibility = View.GONE
                    llLoyaltyEmpty.visibility = View.GONE
                    llLoyaltySkeleton.visibility = View.GONE
                    errorLayout.visibility = View.VISIBLE
                }
                LoyaltyProgramViewModel.State.REFRESH -> {
                    srlRefresh.isRefreshing = true
                }
            }
        }
    }

    /**
     * Reacts only to the back button's id and routes it through the activity's back dispatcher, so
     * registered back callbacks still run. Clicks from any other view are ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_back)
            requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Passes the language derived from the current resources on each refresh, so a configuration
     * change between refreshes is reflected in the request.
     */
    override fun onRefresh() {
        viewModel.refreshLoyaltyInfo(AppLanguage.getLanguage(resources))
    }

    /**
     * Order matters: the start event is logged first, then the adapter is attached before
     * observers can deliver a result, and the refresh listener comes last so a pull cannot reach
     * the view model before the state observer is in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsLogger?.logEvent(LPAnalyticTag(LPActionName.LOYALTY_PROGRAM_START))
        initView()
        initViewModelObserver()
        binding.srlRefresh.setOnRefreshListener(this)
    }
}
