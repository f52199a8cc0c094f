/*
 * Implements the code PUK UI contract. It builds the access view wired to the caller's listener
 * and opens the detail screen for a plan's msisdn.
 */
package com.orange.omnis.codepuk.ui

import android.content.Context
import android.view.View

import com.orange.omnis.codepuk.entrypoint.component.CodePukAccessLayout
import com.orange.omnis.codepuk.ui.contract.CodePukUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan

class CodePukNavigationController : CodePukUiContract {

    override fun getCodePukAccessView(context: Context, listener: CodePukUiContract.CodePukListener): View {
        return CodePukAccessLayout(context).apply { codePukListener = listener }
    }

    override fun showCodePukDetails(sourceActivity: BaseActivity, plan: ConsumptionPlan, isDetailRequested: Boolean) {
        // A null msisdn is passed as "", which the detail screen then formats and requests.
        plan?.msisdn.let {
            sourceActivity.startActivity(CodePukDetailActivity.buildIntent(
                sourceActivity, it ?: ""
            ))
        }
    }
}
