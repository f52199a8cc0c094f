/*
 * Shows remaining and used radio buttons bound to ConsumptionDisplaySwitchViewModel, which stores
 * the choice. Whenever the observed display type differs from the type loaded at start, the
 * activity raises the shared display-changed flag and sets RESULT_OK. Switching back to the
 * initial type clears neither of them.
 */
package com.orange.omnis.universe.care.ui.consumption.display

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.domain.kodein.viewModel
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.ui.consumption.ConsumptionDisplayChangeListener
import com.orange.omnis.universe.care.ui.databinding.ConsumptionDisplaySwitchActivityBinding
import org.kodein.di.generic.instance

/**
 * Lets the user pick remaining or used values for the balances; a change is reported to the
 * consumption screens and as RESULT_OK.
 */
class ConsumptionDisplaySwitchActivity : BaseActivity() {

    companion object {
        private const val EXTRA_ALLOW_SWITCH_KEY = "allowSwitch"

        /**
         * Passing allowSwitch as false disables both buttons, so the current choice is shown but
         * cannot be changed.
         */
        fun buildIntent(context: Context, allowSwitch: Boolean) =
            Intent(context, ConsumptionDisplaySwitchActivity::class.java).putExtra(EXTRA_ALLOW_SWITCH_KEY, allowSwitch)
    }

    private val consumptionChangeListener: ConsumptionDisplayChangeListener by instance()
    private val switchViewModel: ConsumptionDisplaySwitchViewModel by viewModel()
    /**
     * Lazy, so the layout is inflated on first use in onCreate, when layoutInflater is ready.
     */
    private val binding: ConsumptionDisplaySwitchActivityBinding by lazy {
        inflateViewBinding(ConsumptionDisplaySwitchActivityBinding::class.java, layoutInflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Lets the layout's LiveData expressions update while the activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = switchViewModel
        // A missing extra counts as true, so an intent not built with buildIntent allows
        // switching.
        val allowSwitch = intent.getBooleanExtra(EXTRA_ALLOW_SWITCH_KEY, true)
        binding.rbRemaining.isEnabled = allowSwitch
        binding.rbUsed.isEnabled = allowSwitch
        initializeActionBar()
        // LiveData first delivers its current value, which equals initialDisplayType, so opening
        // the screen notifies nothing.
        switchViewModel.currentDisplayType.observe(this) {
            if (it != switchViewModel.initialDisplayType) {
                consumptionChangeListener.notifyConsumptionDisplayChanged()
                setResult(RESULT_OK)
            }
        }
    }
}
