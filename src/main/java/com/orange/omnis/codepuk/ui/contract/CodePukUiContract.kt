/*
 * Declares what a PUK code UI must supply: an entry view that reports clicks through
 * CodePukListener, and a way to show PUK details for a consumption plan inside an activity.
 */
package com.orange.omnis.codepuk.ui.contract

import android.content.Context
import android.view.View
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan

interface CodePukUiContract {

    fun getCodePukAccessView(context: Context, listener: CodePukListener): View

    fun showCodePukDetails(activity: BaseActivity, consumptionPlan: ConsumptionPlan, display: Boolean)

    interface CodePukListener {
        fun onCodePukButtonClick()
    }
}
