package com.orange.omnis.universe.care.ui

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData

/**
 * Lets another module supply Care Ads views for a plan; both the LiveData and its list may be
 * null.
 */
interface CareAdsUiContract {
    /**
     * Returns a list of [LiveData] associated to a [View] containing Care Ads.
     * @param context the Android context
     * @param planId the id of the plan we want to get Care Ads
     */
    fun getCareAdsView(context: Context, planId: String): LiveData<List<View>?>?
}
