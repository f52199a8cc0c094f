/*
 * Runs the setup screen for a care home-screen widget, walking the user through steps held in
 * CareWidgetConfigurationViewModel. onCreate marks the result as canceled and wires the views and
 * observers, and onStart asks the view model for the first step once. Each step emitted by
 * currentStep rebuilds the radio group, and a null step ends the flow. Confirming on a last step
 * saves the choices, redraws the widget through AppWidgetManager and returns RESULT_OK with the
 * widget id.
 */
package com.orange.omnis.universe.care.widget.ui.configuration

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.binding.TextViewBindingAdapter
import com.orange.omnis.ui.component.RightHandSideRadioButton
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.domain.kodein.viewModel
import com.orange.omnis.universe.care.widget.ui.CareWidgetRemoteViews
import com.orange.omnis.universe.care.widget.ui.R
import com.orange.omnis.universe.care.widget.ui.WidgetType
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager
import com.orange.omnis.universe.care.widget.ui.dataOnly.CareDataOnlyWidgetProvider
import com.orange.omnis.universe.care.widget.ui.databinding.CareWidgetConfigurationActivityBinding
import com.orange.omnis.universe.care.widget.ui.medium.CareMediumWidgetProvider
import com.orange.omnis.universe.care.widget.ui.small.CareSmallWidgetProvider
import org.kodein.di.generic.instance
import androidx.core.widget.TextViewCompat

/**
 * Activity that manages Care Widget configuration.
 */
class CareWidgetConfigurationActivity : BaseActivity() {
    private val binding: CareWidgetConfigurationActivityBinding by lazy {
        inflateViewBinding(
            CareWidgetConfigurationActivityBinding::class.java,
            layoutInflater,
            null,
            false
        )
    }

    private val careWidgetConfigurationViewModel: CareWidgetConfigurationViewModel by viewModel()
    private val appWidgetManager: AppWidgetManager by lazy { AppWidgetManager.getInstance(this) }
    private val careWidgetManager: CareWidgetManager by instance()
    private val phoneNumberFormatter: PhoneNumberFormatter by instance()

    /**
     * True only until the first step has been requested; it is set in onCreate and consumed by
     * onStart.
     */
    private var shouldGoToNextStepOnStart = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the canceled result up front means that leaving by back, or any exit before
        // confirming, reports the configuration as canceled to the widget host.
        setResult(Activity.RESULT_CANCELED)

        // The ViewModel survives configuration changes, so after a rotation currentStep already
        // holds a step and the flow must not be advanced a second time.
        shouldGoToNextStepOnStart = careWidgetConfigurationViewModel.currentStep.value == null
        initializeContentView()
        initializeUiEvents()
        initializeObservers()
    }

    override fun onStart() {
        super.onStart()
        if (shouldGoToNextStepOnStart) {
            // Cleared before advancing so that later onStart calls, such as returning from the
            // background, do not skip a step.
            shouldGoToNextStepOnStart = false
            careWidgetConfigurationViewModel.goToNextStep(widgetType)
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = careWidgetConfigurationViewModel
    }

    private fun initializeUiEvents() {
        binding.btCancel.setOnClickListener {
            finish(Activity.RESULT_CANCELED)
        }

        binding.btConfirm.setOnClickListener {
            val step = careWidgetConfigurationViewModel.currentStep.value
            // With two or more lines the view model returns a LineSelection marked as last, so
            // confirming saves the chosen line; otherwise the view model is asked to advance, and
            // the observer handles the null step it produces.
            if (step != null && step.isLastStep) {
                careWidgetConfigurationViewModel.saveSelectedChoices(appWidgetId)
                updateAppWidget()
                if (isReconfiguration) careWidgetManager.refreshCareWidget()
                finish(Activity.RESULT_OK)
            } else {
                careWidgetConfigurationViewModel.goToNextStep(widgetType)
            }
        }
    }

    private fun initializeObservers() {
        careWidgetConfigurationViewModel.currentStep.observe(this) { step ->
            when (step) {
                is CareWidgetConfigurationViewModel.Step.LineSelection -> {
                    // The plans were already filtered to those with an msisdn, so mapNotNull drops
                    // none here and each button's position equals its index in step.plans.
                    fillLineSelectionStep(step.plans.mapNotNull { it.msisdn })
                }
                is CareWidgetConfigurationViewModel.Step.BalanceSelection -> {
                    fillBalanceSelectionStep()
                }
                // Reached when goToNextStep finds nothing to ask, for example for a user with a
                // single line: the widget is drawn with no saved choice and the activity ends
                // successfully.
                null -> {
                    updateAppWidget()
                    if (isReconfiguration) careWidgetManager.refreshCareWidget()
                    finish(Activity.RESULT_OK)
                }
            }
        }
    }

    private fun fillLineSelectionStep(msisdnList: List<String>) {
        initializeActionBar(getString(R.string.care_widget_configuration_line_title))
        binding.rgValues.run {
            // Clearing first keeps buttons from piling up when the observer fires again for the
            // same step or a new one.
            removeAllViews()
            msisdnList.forEachIndexed { index, msisdn ->
                addView(RightHandSideRadioButton(ContextThemeWrapper(this@CareWidgetConfigurationActivity, R.style.OmnisRadioButton)).apply {
                    // The button id is the list index, which saveSelectedChoices uses to look up
                    // the plan; for example, the second number gets id 1 and maps to plans[1].
                    id = index
                    text = phoneNumberFormatter.format(msisdn)
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    TextViewCompat.setTextAppearance(this, R.style.OmnisBody1)
                    // Pre-checks the first line, matching the default selection of 0 in the view
                    // model.
                    isChecked = (index == 0)
                })
            }
        }
    }

    private fun fillBalanceSelectionStep() {
        initializeActionBar(getString(R.string.care_widget_configuration_balances_title))
        binding.rgValues.run {
            removeAllViews()
            addView(RightHandSideRadioButton(ContextThemeWrapper(this@CareWidgetConfigurationActivity, R.style.OmnisRadioButton)).apply {
                // These ids are resource ids, not list indexes; saveSelectedChoices ignores every
                // step except LineSelection.
                id = R.id.rb_main_balance
                TextViewBindingAdapter.setTextResource(this, R.string.care_widget_configuration_main_balance)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                TextViewCompat.setTextAppearance(this, R.style.OmnisBody1)
                isChecked = true
            })
            addView(RightHandSideRadioButton(ContextThemeWrapper(this@CareWidgetConfigurationActivity, R.style.OmnisRadioButton)).apply {
                id = R.id.rb_other_balances
                TextViewBindingAdapter.setTextResource(this, R.string.care_widget_configuration_other_balances)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                TextViewCompat.setTextAppearance(this, R.style.OmnisBody1)
                isChecked = false
            })
        }
    }

    private fun updateAppWidget() {
        val remoteViews = CareWidgetRemoteViews(this, widgetType, appWidgetId)
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Reads the widget id from the launching intent, or uses INVALID_APPWIDGET_ID when there are
     * no extras or no such key.
     */
    private val appWidgetId
        get() = intent.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID

    private val widgetType
        get(): WidgetType {
            val info = appWidgetManager.getAppWidgetInfo(appWidgetId)
            // Picks the layout by matching the fully qualified class name of the provider
            // registered for this widget id against the three known providers.
            return when (info.provider.className) {
                CareSmallWidgetProvider::class.java.name -> WidgetType.SMALL
                CareMediumWidgetProvider::class.java.name -> WidgetType.MEDIUM
                CareDataOnlyWidgetProvider::class.java.name -> WidgetType.DATA_ONLY
                else -> {
                    // any other provider is the large widget
                    WidgetType.LARGE
                }
            }
        }

    /**
     * Puts the widget id in the result intent, which the widget host expects from a configuration
     * activity along with the result code, then closes the activity.
     */
    private fun finish(resultCode: Int) {
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setResult(resultCode, resultValue)
        finish()
    }

    /**
     * True only when the activity is launched through buildIntent; a launch without the extra
     * counts as first-time configuration.
     */
    private val isReconfiguration
        get() = intent.extras?.getBoolean(EXTRA_IS_RECONFIGURATION_KEY).orFalse()

    companion object {
        private const val EXTRA_IS_RECONFIGURATION_KEY =
            "CareWidgetConfigurationActivity.EXTRA_IS_RECONFIGURATION_KEY"

        // Builds the launch intent for editing an existing widget and flags it as a
        // reconfiguration, so that confirming also calls refreshCareWidget.
        fun buildIntent(context: Context, appWidgetId: Int) =
            Intent(context, CareWidgetConfigurationActivity::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                putExtra(EXTRA_IS_RECONFIGURATION_KEY, true)
            }
    }
}
