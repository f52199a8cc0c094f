package com.orange.omnis.universe.care.options.ui.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter

/**
 * Entry point to the options screens, resolved through Kodein; callers must cope with it being
 * unbound.
 */
interface OptionsUiContract {

    /**
     * Request and result codes exchanged between the options screens and their callers.
     */
    companion object {
        /**
         * Request code distinct from the 2001 to 2004 result codes below, so one cannot be
         * mistaken for the other.
         */
        const val REQUEST_OPTION = 2000
        /**
         * Result codes run consecutively from 2001; a new one should keep clear of 2000 and these
         * values.
         */
        const val RESULT_OPTION_SUBSCRIBED = 2001
        const val RESULT_OPTION_SUBSCRIPTION_FAILED = 2002
        const val RESULT_OPTION_UNSUBSCRIBED = 2003
        const val RESULT_OPTION_UNSUBSCRIPTION_FAILED = 2004
    }

    /**
     * Start an Activity which contains a filtered list of options.
     */
    fun showOptionsByFilterType(
            activity: BaseActivity,
            consumptionPlan: ConsumptionPlan?,
            filterType: OptionsFilter,
            options : List<Option>? = null,
            fromMenuItem: Boolean,
            callback: (ActivityResultLauncher<Intent>)? = null
    )

    /**
     * Start an Activity which contains a filtered list of options.
     * @param category the filter to apply based on the option category.
     * @param options the options to display.
     */
    fun showOptionsByCategory(
        activity: BaseActivity,
        consumptionPlan: ConsumptionPlan?,
        category: String,
        options : List<Option>? = null,
        fromMenuItem: Boolean,
        callback: (ActivityResultLauncher<Intent>)? = null
    )

    /**
     * Start an Activity which contains the whole list of options.
     * @param options the options to display.
     * @param fromMenuItem Set to false if you used this method for another purpose than showing an option.
     */
    fun showOptions(
        activity: BaseActivity,
        consumptionPlan: ConsumptionPlan?,
        options : List<Option>? = null,
        fromMenuItem: Boolean,
        callback: (ActivityResultLauncher<Intent>)? = null
    )

    /**
     * Start an Activity to display detailed information and how to subscribe to the option.
     * @param plan The related consumption plan.
     * @param option The option you want to show. Options with status [Option.Status.NOT_ACTIVATED] and [Option.isActivable] true only!
     * @param filter An optional options filter.
     * @param fromMenuItem Set to false if you used this method for another purpose than showing an option.
     */
    fun showOptionDetail(
        activity: BaseActivity,
        plan: ConsumptionPlan?,
        option: Option?,
        filter: OptionsFilter? = null,
        fromMenuItem: Boolean,
        callback: (ActivityResultLauncher<Intent>)? = null
    )

    /**
     * Start an Activity to display detailed information and how to unsubscribe from the option.
     * @param plan The related consumption plan.
     * @param option The option you want to show. Options with status [Option.Status.ACTIVATED] only.
     * @param fromMenuItem Set to false if you used this method for another purpose than showing an option.
     */
    fun showOptionUnsubscription(
        activity: BaseActivity,
        plan: ConsumptionPlan?,
        option: Option?,
        fromMenuItem: Boolean,
        callback: (ActivityResultLauncher<Intent>)? = null
    )

    /**
     * Get an Intent to show the whole list of options.
     * @param consumptionPlan The related consumption plan.
     * @param optionsFilter An optional options category, see [OptionsFilter] for more details.
     * @param options A list of options.
     * @param fromMenuItem Set to false if you used this method for another purpose than showing an option.
     * @return The intent.
     */
    fun getOptionsIntent(
        context: Context,
        consumptionPlan: ConsumptionPlan?,
        optionsFilter: OptionsFilter? = null,
        categoryFilter: String? = null,
        options: List<Option>? = null,
        fromMenuItem: Boolean
    ): Intent

    /**
     * A ViewGroup to display a list of options.
     */
    fun getOptionsLayout(context: Context) : OptionsLayout
}
