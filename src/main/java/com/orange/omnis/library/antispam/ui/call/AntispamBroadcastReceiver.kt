/*
 * Connects the antispam overlay to the call-overlay framework by overriding the OverlayCallHandler
 * hooks, which supply the card view, the action presenter, string resources and the end-call mode.
 * When a call-state change comes without a number, the last number accepted by
 * SimultaneousCallChecker is returned instead. The call-ended hook clears that number, so it is
 * kept only from acceptance until the call ends.
 */
package com.orange.omnis.library.antispam.ui.call

import android.content.Context
import com.orange.omnis.library.antispam.domain.overlay.SimultaneousCallChecker
import com.orange.omnis.library.antispam.ui.R
import com.orange.phone.endcall.EndCallManager
import com.orange.phone.overlaymode.OverlayModeManager
import overlay.OverlayView as OverlayBaseView
import overlay.OverlayCallHandler

/**
 * Gestionnaire d'appels de l'overlay antispam : fournit la vue, le presenter et les ressources de l'overlay
 */
class AntispamBroadcastReceiver : OverlayCallHandler() {

    /**
     * Returns the last number accepted by [SimultaneousCallChecker]
     */
    override fun onCallStateChangeWithNoNumber(): String? = SimultaneousCallChecker.getLastAcceptedNumber()

    /**
     * Clearing here means a later call-state change with no number cannot pick up the number of a
     * call that has already ended.
     */
    override fun onCallEnded() = SimultaneousCallChecker.resetLastAcceptedNumber()

    override fun getActionPresenter(): OverlayModeActionPresenter = OverlayModeActionPresenter()

    override fun getAppAlternativeNameStringRes(): Int = R.string.app_name

    override fun getEndCallManagerMode(): EndCallManager.Mode = EndCallManager.Mode.SDK

    override fun getMissingPermissionToastMessageStringRes(): Int = R.string.amtispam_overlay_missing_permission_toast

    /**
     * 0 is not a valid Android resource id, and each premium-number getter from here down returns
     * it, so no premium-number string or drawable is supplied.
     */
    override fun getPremiumNumberExternalProfileStringRes(): Int = 0

    override fun getPremiumNumberExternalProfileDrawableRes(): Int = 0

    override fun getPremiumNumberM2MStringRes(): Int = 0

    override fun getPremiumNumberM2MDrawableRes(): Int = 0

    override fun getPremiumNumberSatelliteStringRes(): Int = 0

    override fun getPremiumNumberSatelliteDrawableRes(): Int = 0

    override fun getPremiumNumberUnknownExtraCostStringRes(): Int = 0

    /**
     * A new OverlayView is built on each call and bound to the given OverlayModeManager; it starts
     * GONE until show() is called.
     */
    override fun getOverlayBaseView(context: Context, presenter: OverlayModeManager): OverlayBaseView =
        OverlayView(context, presenter)
}
