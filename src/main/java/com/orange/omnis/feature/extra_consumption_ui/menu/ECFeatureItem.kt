/*
 * Menu feature item that builds an intent to open ExtraConsumptionActivity; the arguments bundle
 * is not added to that intent.
 */
package com.orange.omnis.feature.extra_consumption_ui.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.feature.extra_consumption_ui.ExtraConsumptionActivity
import com.orange.omnis.ui.recyclerview.adapter.StartExternalFeatureItem

class ECFeatureItem(
) : StartExternalFeatureItem() {
    override fun getIntent(context: Context, arguments: Bundle) = Intent(context, ExtraConsumptionActivity::class.java)
}
