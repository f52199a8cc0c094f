/*
 * Declares the entry points a caller uses to reach the eSIM screens: intents for the main, landing
 * and manage screens, a direct show call, and banner or button views that report taps through
 * ESimListener.
 */
package com.orange.omnis.library.esim.ui.contract

import android.content.Context
import android.content.Intent
import android.view.View
import com.orange.omnis.ui.BaseActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.io.Serializable

interface ESimUiContract : Serializable {
    /**
     * Callback fired by the banner and button views when the user taps them.
     */
    interface ESimListener {
        fun onESimButtonClick()
    }

    fun showESim(activity: BaseActivity, fromMenuItem: Boolean)

    fun getESimIntent(sourceActivity: BaseActivity, fromMenuItem: Boolean): Intent

    fun getESimLandingScreenIntent(sourceActivity: BaseActivity, fromMenuItem: Boolean): Intent

    fun getESimManageIntent(sourceActivity: BaseActivity, fromMenuItem: Boolean): Intent

    fun getESimBannerView(context: Context, listener: ESimListener?): View

    fun getESimAccessButtonView(context: Context, listener: ESimListener?): View

    /**
     * Returns a factory: given a Modifier, it yields the composable access button that calls
     * onESIMButtonClick.
     */
    fun getEsimAccessButton(onESIMButtonClick: () -> Unit): (Modifier) -> @Composable () -> Unit
}
