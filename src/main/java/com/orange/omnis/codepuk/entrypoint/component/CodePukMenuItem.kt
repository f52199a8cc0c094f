/*
 * Menu entry with the id "code_puk" that opens the code PUK details when it is tapped. onClick
 * looks up CodePukUiContract in the application's Kodein container and reads a ConsumptionPlan
 * stored in the arguments under "consumptionPlan". If either one is missing, the click does
 * nothing.
 */
package com.orange.omnis.codepuk.entrypoint.component

import android.content.Context
import android.os.Bundle
import com.orange.omnis.codepuk.ui.R
import com.orange.omnis.codepuk.ui.contract.CodePukUiContract
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

internal class CodePukMenuItem : ExecuteMenuItem(
    R.string.consumption_code_puk_menu_title,
    R.drawable.ic_code,
    "code_puk"
) {

    override fun onClick(context: Context, arguments: Bundle) {
        // Get the application context
        val application = context.applicationContext
        // Resolve the code PUK UI contract
        val codePukUiContract =
            (application as KodeinAware).kodein.direct.instanceOrNull<CodePukUiContract>()
        // Get consumptionPlan
        val consumptionPlan = BundleCompat.getParcelable(arguments, "consumptionPlan", ConsumptionPlan::class.java)
        // Display the code PUK details
        if (codePukUiContract != null && consumptionPlan != null) {
            // The context is cast to BaseActivity, so a click from any other kind of context
            // throws ClassCastException.
            codePukUiContract.showCodePukDetails(context as BaseActivity, consumptionPlan, true)
        }
    }
}
