/*
 * Compound view that shows either a change-plan button or an in-progress message for a plan
 * already being activated. Setting both consumptionPlanId and consumptionPlanName, from XML
 * attributes or from code, triggers refresh. When the feature is enabled in configuration, refresh
 * asks a per-view ChangeMyPlanAccessViewModel to load the in-activation plan. The view model's
 * state LiveData is observed against the context's lifecycle owner and drives updateViews, which
 * reads the loaded plan and toggles the two views. Button clicks are forwarded to the listener set
 * through setChangeMyPlanListener.
 */
package com.orange.omnis.library.changemyplan.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.changemyplan.domain.ChangeMyPlanService
import com.orange.omnis.library.changemyplan.ui.R
import com.orange.omnis.library.changemyplan.ui.contract.ChangeMyPlanUiContract
import com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanAccessComponentBinding
import com.orange.omnis.ui.RequestState
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.universe.care.domain.ConsumptionPlan

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instanceOrNull

class ChangeMyPlanAccessLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), KodeinAware {

    override val kodein by closestKodein()

    /**
     * instanceOrNull yields null when nothing is bound, so both dependencies are optional; with a
     * null service every load ends in FAILED.
     */
    private val omnisConfiguration: OmnisConfiguration? by instanceOrNull()
    private val changeMyPlanService: ChangeMyPlanService? by instanceOrNull()

    /**
     * Built directly for each view instance rather than taken from a ViewModel store, so its state
     * lives only as long as this layout.
     */
    private val changeMyPlanAccessViewModel = ChangeMyPlanAccessViewModel(changeMyPlanService)

    /**
     * A missing configuration counts as not managed, which makes refresh skip loading and show the
     * enabled button.
     */
    private val isInActivationPlanManaged: Boolean by lazy {
        omnisConfiguration?.changeMyPlanConfiguration?.isInActivationPlanManaged ?: false
    }

    private val binding by lazy {
        inflateViewBinding(
            ChangemyplanAccessComponentBinding::class.java,
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    private var changeMyPlanListener: ChangeMyPlanUiContract.ChangeMyPlanListener? = null

    var consumptionPlanId: String? = null
        set(value) {
            field = value
            refresh()
        }

    var consumptionPlanName: String? = null
        set(value) {
            field = value
            refresh()
        }

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.ChangeMyPlanAccessLayout, 0, 0).apply {
                // Each setter calls refresh, so refresh runs twice here; the first call does
                // nothing because the name is still null. Missing attributes become empty strings,
                // which shows the enabled button without loading.
                consumptionPlanId = getString(R.styleable.ChangeMyPlanAccessLayout_consumptionPlanId) ?: ""
                consumptionPlanName = getString(R.styleable.ChangeMyPlanAccessLayout_consumptionPlanName) ?: ""
                recycle()
            }
        }
        // The observer is registered after the setters may already have started a load. LiveData
        // delivers its latest value to a new observer once the owner is active, so that result
        // still reaches the views. Without a lifecycle owner, no state ever reaches them.
        initializeObserver()
    }

    private fun initializeObserver() {
        context.lifecycleOwner?.let { owner ->
            changeMyPlanAccessViewModel.state.observe(owner) {
                updateViews(it)
            }
        }
    }

    private fun refresh() {
        // Waits until both properties have been assigned. An empty value or an unmanaged feature
        // falls back to the enabled button.
        if (consumptionPlanId != null && consumptionPlanName != null) {
            if (consumptionPlanId?.isNotEmpty() == true && consumptionPlanName?.isNotEmpty() == true && isInActivationPlanManaged) {
                changeMyPlanAccessViewModel.init(ConsumptionPlan(consumptionPlanId as String, consumptionPlanName as String))
                changeMyPlanAccessViewModel.loadInActivationPlan()
            } else {
                updateViewsVisibility(true, true)
            }
        }
    }

    private fun updateViews(state: RequestState) {
        with(binding) {
            // A failed load shows the button but disables it.
            if (state == RequestState.FAILED) {
                updateViewsVisibility(true, false)
            } else {
                // Every other state, including NOT_STARTED and ON_GOING, lands here. The
                // in-progress message replaces the button only when the view model holds a plan
                // with a non-empty id.
                val plan = changeMyPlanAccessViewModel.inActivationPlan.value
                val isInActivationPlanNotEmpty = plan != null && plan.id.isNotEmpty()

                tvActivationInprogress.text = String.format(
                    context.getString(
                        R.string.changemyplan_inprogress_message
                    ),
                    plan?.name
                )

                updateViewsVisibility(!isInActivationPlanNotEmpty, true)

                // The listener is read at click time, so one set after this call still receives
                // clicks.
                btChangeMyPlan.setOnClickListener { changeMyPlanListener?.onChangeMyPlanButtonClick() }
            }
        }
    }

    /**
     * true shows the button and hides the in-progress layout, and false does the reverse, so the
     * two are never visible together.
     */
    private fun updateViewsVisibility(visibility: Boolean, enable: Boolean) {
        with(binding) {
            lActivationInprogress.visibility = if (!visibility) View.VISIBLE else View.GONE
            btChangeMyPlan.visibility = if (visibility) View.VISIBLE else View.GONE
            btChangeMyPlan.isEnabled = enable
        }
    }

    fun getChangeMyPlanListener(): ChangeMyPlanUiContract.ChangeMyPlanListener? {
        return changeMyPlanListener
    }

    fun setChangeMyPlanListener(changeMyPlanListener: ChangeMyPlanUiContract.ChangeMyPlanListener?) {
        this.changeMyPlanListener = changeMyPlanListener
    }
}
