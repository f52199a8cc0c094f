package com.orange.omnis.library.esim.ui.contract

import android.content.Context
import android.content.Intent
import android.view.View
import com.orange.omnis.ui.BaseActivity
import androidx.compose.ui.Modifier as AnalyticsPresenter
import java.io.Serializable

/**
 * Serializable so an implementation can be passed through an Intent or Bundle; nested types and
 * members must not break that.
 */
interface ESimUiContract : Serializable {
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
     * Returns a receiver lambda: called on an AnalyticsPresenter, it yields the click action
     * wrapping onESIMButtonClick.
     */
    fun getEsimAccessButton(onESIMButtonClick: () -> Unit): AnalyticsPresenter.() -> () -> Unit
}
