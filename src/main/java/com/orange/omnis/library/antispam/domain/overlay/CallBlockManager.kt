/*
 * Decides when to block or unblock phone numbers flagged as spam, based on the user's blocking
 * choices from AntispamService, and records the result in BlockCache. Single numbers go through
 * blockCommunityReviewIfNecessary, which reports the outcome to an optional listener.
 * blockUnblockNumbersReportedByCommunity sweeps the multiservice spam cache for one spam type.
 * Every write goes through the private blockNumber, which does the work on an IO thread and calls
 * back on Main, so callers return before the write finishes.
 */
package com.orange.omnis.library.antispam.domain.overlay

import android.content.Context
import android.telephony.PhoneNumberUtils
import app.dialer.util.BlockCache
import com.orange.omnis.library.antispam.domain.AntispamService
import com.orange.phone.database.BlockedHelper.BlockedCause
import com.orange.phone.multiservice.MultiserviceCache
import com.orange.phone.spam.SpamTypeEnum
import com.orange.phone.spam.rangetype.RangeTypeEnum
import timber.log.Timber
import io.AnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallBlockManager(private val antispamService: AntispamService) {

    private fun blockNumber(
        context: Context,
        number: String,
        blockState: Boolean,
        cause: BlockedCause?,
        listener: BlockResultListener?
    ) {
        // A new scope is created for each call and is not tied to any lifecycle. The listener runs
        // only after withContext returns, on the Main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                Timber.tag(ANTISPAM_TAG_NAME).d("block number=$number: $blockState")
                val blockCache = BlockCache.getInstance(context)
                // The number is normalized twice: the platform first strips formatting, then the
                // multiservice cache normalizes the result again. That second result is the key
                // passed to BlockCache.
                val phoneNumber = PhoneNumberUtils.normalizeNumber(number)
                val callNumber = MultiserviceCache.getInstance(context).getNormalizedNumber(phoneNumber)
                blockCache.setNumberBlockState(callNumber, blockState, cause)
            }
            listener?.onBlocked(blockState, cause)
        }
    }

    private fun blockNumber(context: Context, number: String, cause: BlockedCause, listener: BlockResultListener?) {
        blockNumber(context, number, true, cause, listener)
    }

    private fun unblockNumber(context: Context, number: String) {
        // Unblocking reuses the same path with the state set to false. The MANUAL cause is passed
        // along, and no listener is notified.
        blockNumber(context, number, false, BlockedCause.MANUAL, null)
    }

    /**
     * Every type other than SCAM maps to the telemarketing cause.
     */
    private fun getBlockedCause(type: SpamTypeEnum): BlockedCause {
        return if (type == SpamTypeEnum.SCAM) {
            BlockedCause.MALICIOUS_COMMUNITY
        } else {
            BlockedCause.TELEMARKETING_COMMUNITY
        }
    }

    fun blockCommunityReviewIfNecessary(
        context: Context,
        spamType: SpamTypeEnum,
        rangeType: RangeTypeEnum?,
        number: String,
        listener: BlockResultListener?,
    ) {
        val callNumber = MultiserviceCache.getInstance(context).getNormalizedNumber(number)
        val isSpamMalicious = spamType == SpamTypeEnum.SCAM
        // A number also counts as telemarketing when its range is authorized for telemarketing,
        // even if spamType says otherwise. A null range counts as not authorized.
        val isSpamTelemarketing = (spamType == SpamTypeEnum.TELEMARKETING || (rangeType?.isAuthorizedForTelemarketing == true))
        if (isSpamMalicious && antispamService.areAntispamMaliciousCallsBlocked()) {
            blockNumber(context, number, BlockedCause.MALICIOUS_COMMUNITY, listener)
        } else if (!isSpamMalicious && isSpamTelemarketing && antispamService.areAntispamTelemarketingCallsBlocked()) {
            blockNumber(context, number, BlockedCause.TELEMARKETING_COMMUNITY, listener)
        } else {
            // Here the listener is called synchronously on the caller's thread, whereas the
            // blocking branches call it later on Main.
            listener?.onBlocked(false, null)
        }
    }

    fun blockUnblockNumbersReportedByCommunity(block: Boolean, spamTypeToUnblock: SpamTypeEnum) {
        val context = AnalyticsManager.getInstance().context
        val multiserviceCache = MultiserviceCache.getInstance(context)
        val blockCache = BlockCache.getInstance(context)
        val spamCache = multiserviceCache.spamCache
        // Only entries whose type equals spamTypeToUnblock are touched, both when blocking and
        // when unblocking.
        spamCache.forEach { (number, spamStatus) ->
            if (spamTypeToUnblock == spamStatus.spamType) {
                val callNumber = multiserviceCache.getNormalizedNumber(number)
                val isCurrentlyBlocked = blockCache.isBlocked(context, callNumber)
                val blockedCause = getBlockedCause(spamTypeToUnblock)
                // Numbers that are already blocked are skipped when blocking, so a number blocked
                // for another reason keeps its stored cause.
                if (block && !isCurrentlyBlocked) {
                    blockNumber(context, number, blockedCause, null)
                } else if (!block
                    && isCurrentlyBlocked
                    && blockedCause == blockCache.getBlockCause(callNumber)
                ) {
                    unblockNumber(context, number)
                }
            }
        }
    }

    fun interface BlockResultListener {
        fun onBlocked(blocked: Boolean, cause: BlockedCause?)
    }

    companion object {
        private const val ANTISPAM_TAG_NAME = "AntispamFeature"
    }
}
