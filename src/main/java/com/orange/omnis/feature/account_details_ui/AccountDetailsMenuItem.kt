/*
 * Menu entry that opens AccountDetailsActivity, shown only to a logged-in user whose preferred
 * plan type is one of six listed types.
 */
package com.orange.omnis.feature.account_details_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.Plan.Type.*
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class AccountDetailsMenuItem : StartActivityMenuItem(
    R.string.CreditLimit_Details_PageName, R.drawable.ic_credit_limit, "ACCOUNT_DETAILS"
) {
    override fun isVisible(context: Context): Boolean {
        val kodein = (context.applicationContext as KodeinAware).kodein
        // instanceOrNull means a missing binding hides the item instead of throwing.
        val userService = kodein.direct.instanceOrNull<UserService>()
        val userPlan =
            kodein.direct.instanceOrNull<CareService>()?.preferredPlan?.value?.type
        // Both conditions must hold; a null plan type is not in the list, so a user without a
        // preferred plan never sees the item.
        return userService?.loggedUser?.value != null && run {
            userPlan in listOf(
                POSTPAID, B2B, B2C, B2BCC, INTERNET_ACUM, INTERNET_ACUMCC
            )
        }
    }

    /**
     * arguments is ignored, so the activity always starts without extras.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent {
        return Intent(context, AccountDetailsActivity::class.java)
    }
}
