/*
 * Defines a menu entry that opens MyDocumentActivity and decides whether the entry is visible. The
 * visibility check reads the logged-in user and the preferred plan from services held in the
 * application's Kodein container.
 */
package com.orange.omnis.feature.my_document_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class MyDocumentMenuItem : StartActivityMenuItem(
    R.string.eSIM_Mydoc_Title,
    R.drawable.ic_document_dashboard,
    "MyDocument"){
    override fun getIntent(context: Context, arguments: Bundle): Intent {
        return Intent(context, MyDocumentActivity::class.java)
    }

    // Shown only to a logged-in user whose preferred plan has one of the listed types
    override fun isVisible(context: Context): Boolean {
        // The application context must implement KodeinAware, or this cast throws.
        val kodein = (context.applicationContext as KodeinAware).kodein
        val userService = kodein.direct.instanceOrNull<UserService>()
        val careService = kodein.direct.instanceOrNull<CareService>()
        // If either service is not bound, instanceOrNull returns null, so the value here is null
        // and the item is hidden instead of failing.
        val loginValue = userService?.loggedUser?.value
        val planValue = careService?.preferredPlan?.value
        val types = listOf(
            Plan.Type.POSTPAID,
            Plan.Type.B2C,
            Plan.Type.PREPAID,
            Plan.Type.VOICE,
            Plan.Type.VOICEDIGITAL,
            Plan.Type.MOBILE_VOICE
        )
        // A null plan makes `null in types` false, so a logged-in user with no preferred plan does
        // not see the item.
        return loginValue != null && planValue?.type in types
    }
}
