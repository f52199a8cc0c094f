/*
 * View model for the settings screen. Only the on/off state lives in LiveData, set at creation and
 * on each enableAntispam call. The two blocking flags are read from AntispamService on every
 * access, so they always show the stored value.
 */
package com.orange.omnis.library.antispam.ui.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.library.antispam.domain.AntispamService
import com.orange.omnis.library.antispam.domain.overlay.CallBlockManager
import com.orange.phone.spam.SpamTypeEnum
import org.kodein.di.generic.instance

/**
 * State of the antispam settings screen, read from and written to AntispamService; a blocking switch also blocks or
 * frees the numbers that the community reported of its type.
 */
internal class AntispamSettingsViewModel(
    private val antispamService: AntispamService,
    private val context: Context,
) : ViewModel() {

    /**
     * CallBlockManager comes from the Kodein container of the given context and is resolved on
     * first use.
     */
    private val callBlockManager: CallBlockManager by context.kodein.instance()

    private val _isAntispamEnabled = MutableLiveData(antispamService.isAntispamEnabled())
    val isAntispamEnabled: LiveData<Boolean> = _isAntispamEnabled

    val areMaliciousCallsBlocked: Boolean get() = antispamService.areAntispamMaliciousCallsBlocked()

    val areTelemarketingCallsBlocked: Boolean get() = antispamService.areAntispamTelemarketingCallsBlocked()

    fun hasCallScreeningRole(): Boolean = antispamService.hasCallScreeningRole(context)

    fun enableAntispam(enabled: Boolean) {
        antispamService.enableAntispam(context, enabled)
        // The service is called first, then the LiveData takes the requested value, which the
        // screen's switch listener compares against.
        _isAntispamEnabled.value = enabled
    }

    fun blockMaliciousCalls(blocked: Boolean) {
        antispamService.updateAntispamMaliciousCallsBlocked(blocked)
        // SCAM is the community spam type behind the malicious-calls switch.
        callBlockManager.blockUnblockNumbersReportedByCommunity(blocked, SpamTypeEnum.SCAM)
    }

    fun blockTelemarketingCalls(blocked: Boolean) {
        antispamService.updateAntispamTelemarketingCallsBlocked(blocked)
        callBlockManager.blockUnblockNumbersReportedByCommunity(blocked, SpamTypeEnum.TELEMARKETING)
    }
}
