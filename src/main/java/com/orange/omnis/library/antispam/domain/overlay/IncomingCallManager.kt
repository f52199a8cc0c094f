/*
 * Decides, for each incoming call, whether to answer it, reject it, or report that no decision
 * could be made, and hands that decision to the registered OnCallReplyService. Local contacts are
 * answered at once. Otherwise the block cache is checked and may reject the call. If the number is
 * known and antispam is on, a fresh spam status is requested while a timeout waits on the main
 * looper. The timeout falls back to cached top-list data. Whichever path runs first decides, and
 * the pending timeout message shows whether the fallback has already run.
 */
package com.orange.omnis.library.antispam.domain.overlay

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telecom.Call
import app.dialer.util.BlockCache
import app.dialer.util.SimOperatorInfo
import app.obrator.prefs.CorrespondentNumberSettings
import app.obrator.prefs.ObratorTimers
import app.spam.SpamPolicy
import app.spam.SpamStatus
import app.spam.SpamTypeMapper
import com.orange.incallui.InCallUtils
import com.orange.omnis.library.antispam.domain.AntispamService
import com.orange.phone.database.BlockedHelper
import com.orange.phone.database.RejectedCallsHistoryHelper
import com.orange.phone.endcall.EndCallManager
import com.orange.phone.multiservice.CallNumber
import com.orange.phone.multiservice.MultiserviceAsyncTaskUtil
import com.orange.phone.multiservice.MultiserviceCache
import com.orange.phone.settings.multiservice.MultiServiceManager
import com.orange.phone.spam.SpamTypeEnum
import com.orange.phone.spam.rangetype.RangeTypeEnum
import timber.log.Timber

/**
 * Manages incoming calls.
 * Incoming calls are blocked automatically if the caller is registered in the user's blocked list.
 * If antispam is disabled, calls are directly answered.
 */
class IncomingCallManager(
    context: Context,
    private val antispamService: AntispamService,
    private val blockManager: CallBlockManager
) {

    /**
     * Used to normalize numbers, read cached spam and range data, drop spam reviews and start the
     * fresh spam status request.
     */
    private val multiserviceCache = MultiserviceCache.getInstance(context)
    /**
     * Gets every answer, reject or cannot-respond decision; while it is null, decisions are only
     * logged and no call action is sent.
     */
    private var listener: OnCallReplyService? = null

    /**
     * Blocks an incoming call
     */
    private fun blockCall(
        details: Call.Details, number: String, cause: EndCallManager.RejectCause
    ) {
        Timber.tag(ANTISPAM_TAG_NAME).d("block incoming call number=$number, cause = ${cause.name}")
        this.rejectCall(details, number, cause)
    }

    /**
     * Sends the outcome through the given listener rather than returning it. A null status maps to
     * NO_DATA. When isSpam is false, the listener gets (false, null) at once so the caller answers
     * the call; otherwise blockManager decides whether to block.
     */
    private fun blockOrRespondToCall(
        context: Context,
        number: String,
        spamStatus: SpamStatus?,
        rangeType: RangeTypeEnum?,
        listener: CallBlockManager.BlockResultListener
    ) {
        val spamType = if (spamStatus != null) {
            SpamTypeMapper.fromName(spamStatus.mainSpamType)!!
        } else {
            SpamTypeEnum.NO_DATA
        }

        if (isSpam(spamStatus, rangeType)) {
            blockManager.blockCommunityReviewIfNecessary(
                context,
                spamType,
                SpamPolicy.resolveRangeType(spamStatus, rangeType),
                number,
                listener,
            )
        } else {
            listener.onBlocked(false, null)
        }
    }

    private fun cannotRespondToCall(number: String) {
        if (listener != null) {
            listener!!.cannotRespondToCall(number)
        } else {
            Timber.tag(ANTISPAM_TAG_NAME).d("Listener is null, can not invoke 'respondToCall' method")
        }
    }

    /**
     * True once the TIMEOUT_MSG message is no longer queued, either because the timeout callback
     * consumed it or because it was removed.
     */
    private fun hasTimeoutExpired(handler: Handler): Boolean {
        return !handler.hasMessages(TIMEOUT_MSG)
    }

    /**
     * Either source is enough: a null status with a range type that is authorized for
     * telemarketing still counts as spam, and two nulls give false.
     */
    private fun isSpam(spamStatus: SpamStatus?, rangeType: RangeTypeEnum?): Boolean {
        val spam = spamStatus != null && spamStatus.isSpam
        val rangeSpam = rangeType != null && rangeType.isAuthorizedForTelemarketing
        return spam || rangeSpam
    }

    /**
     * Fallback run by the timeout handler when no fresh status has cancelled it. It uses only
     * cached data and always returns true.
     */
    private fun onSpamStatusTimeout(
        context: Context, callDetails: Call.Details, number: String
    ): Boolean {
        Timber.tag(ANTISPAM_TAG_NAME).d("Timeout has expired for SpamStatus request")

        // Normalized the same way manageIncomingCall does, so the cache lookups use the same key.
        val normalizedNumber = multiserviceCache.getNormalizedNumber(number)

        // Top list spam status not older than two days
        val spamStatus = multiserviceCache.getTopListSpamStatusWithin(
            normalizedNumber,
            172800000L,
        )
        // Range type is only read while the range-type feature is active; otherwise only the spam
        // status counts.
        val rangeType = if (MultiServiceManager.getInstance().isRangeTypeActive) {
            multiserviceCache.getRangeType(normalizedNumber)
        } else {
            null
        }

        if (!isSpam(spamStatus, rangeType)) {
            Timber.tag(ANTISPAM_TAG_NAME)
                .d(" --> No spam information for $number from TopSpamList, cannotRespondToCall")
            // With no cached spam evidence in time, the call is neither answered nor rejected
            // here; the listener is told that no decision was reached.
            cannotRespondToCall(number)
        } else {
            val listener = CallBlockManager.BlockResultListener { blocked, cause ->
                if (blocked && cause != null) {
                    Timber.tag(ANTISPAM_TAG_NAME)
                        .d(" --> The call is automatically blocked because of spam information from TopSpamList for $number")
                    blockCall(callDetails, number, cause.toRejectCause())
                } else {
                    respondToCall(callDetails, number)
                }
            }

            blockOrRespondToCall(context, number, spamStatus, rangeType, listener)
        }
        return true
    }

    /**
     * Asks the listener to reject a call
     */
    private fun rejectCall(
        details: Call.Details, number: String, cause: EndCallManager.RejectCause
    ) {
        if (listener != null) {
            listener!!.rejectCall(details, number, cause)
        } else {
            Timber.tag(ANTISPAM_TAG_NAME).d("Listener is null, can not invoke 'rejectCall' method")
        }
    }

    private fun respondToCall(details: Call.Details, number: String) {
        if (listener != null) {
            listener!!.respondToCall(details, number)
        } else {
            Timber.tag(ANTISPAM_TAG_NAME).d("Listener is null, can not invoke 'respondToCall' method")
        }
    }


    /**
     * For a handle such as tel:+331234, this returns +331234. A missing handle gives an empty
     * string, which later counts as an unknown number.
     */
    fun getNumberFromCallDetails(details: Call.Details): String {
        return details.handle?.schemeSpecificPart ?: ""
    }

    /**
     * Exactly one decision path runs per call: an early return for local contacts or blocked
     * numbers, otherwise the spam query or an immediate answer.
     */
    fun manageIncomingCall(context: Context, callDetails: Call.Details) {
        val number = getNumberFromCallDetails(callDetails)
        // Checked before the block cache, so a local contact is answered even if its number is in
        // the block list.
        val isLocalContact = InCallUtils.isLocalContact(context, number)
        val internationalNumber: CallNumber = multiserviceCache.getNormalizedNumber(number)

        Timber.tag(ANTISPAM_TAG_NAME).d("manageIncomingCall number=$number isLocalContact=$isLocalContact")

        // Check if the number is unknown
        val unknownNumber = number.isEmpty()

        // Prepare the blocked cache
        val cache = BlockCache.getInstance(context)

        // If the incoming number is in the local contacts, we cannot block it. Thus, we keep it.
        if (isLocalContact) {
            Timber.tag(ANTISPAM_TAG_NAME).d("onIncomingCall($number): number is in local contacts, responding to call")
            respondToCall(callDetails, number)
            return
        }

        // Check if the number should be blocked based on the cache
        if (cache.shouldBlock(context, internationalNumber, isLocalContact)) {
            // We get the cause used to block the incoming call
            // TL;DR: If the block doesn't apply anymore, we set it back to not blocked
            // so it won't be blocked in the future
            val blockedCause = cache.getBlockCause(internationalNumber)

            Timber.tag(ANTISPAM_TAG_NAME).d("Current blocked cause : ${blockedCause.name}")

            // Only a non-ELAPSED cause can end the method here. ELAPSED and the bypass case both
            // fall through to the antispam check below.
            when (blockedCause) {
                // If the blocked cause is elapsed, this number should not be blocked anymore. Furthermore, we set it to
                // not blocked so it won't be blocked in the future. This also removes the spam review
                BlockedHelper.BlockedCause.ELAPSED -> {
                    Timber.tag(ANTISPAM_TAG_NAME)
                        .d("$number should not be blocked any more, the info we used to block it is now too old")
                    // Clearing the state means the next call from this number no longer matches
                    // shouldBlock, and the stale spam review is removed with it.
                    cache.setNumberBlockState(internationalNumber, false, BlockedHelper.BlockedCause.NOT_BLOCKED)
                    multiserviceCache.removeSpamReview(internationalNumber)
                }

                // Otherwise, we reject the incoming call
                else -> {
                    // Bypass the blocking rule for community blocked numbers when the number is related
                    // to a reverse directory or to a LRD privileged number.
                    if (MultiServiceManager.getInstance().isZalviDorActive &&
                        (blockedCause == BlockedHelper.BlockedCause.MALICIOUS_COMMUNITY ||
                            blockedCause == BlockedHelper.BlockedCause.TELEMARKETING_COMMUNITY) &&
                        multiserviceCache.getZalviDorInfoForNumber(internationalNumber) != null
                    ) {
                        // No return here, so a community-blocked number that has reverse-directory
                        // or privileged info still gets the normal spam check.
                        Timber.tag(ANTISPAM_TAG_NAME)
                            .d("Bypassing the number's community blocking rule because it is a reverse directory or LRD privileged number")
                    } else {
                        Timber.tag(ANTISPAM_TAG_NAME).d("onIncomingCall($number): number is blocked!")
                        // MANUAL when the number itself is on the block list; any other blocking
                        // reason, such as a matched number range, is reported as RANGE_OF_NUMBER.
                        val cause = if (cache.isBlocked(
                                context,
                                internationalNumber
                            )
                        ) EndCallManager.RejectCause.MANUAL else EndCallManager.RejectCause.RANGE_OF_NUMBER
                        blockCall(callDetails, number, cause)
                        // Recorded after the reject request is sent; the return skips the spam
                        // query.
                        RejectedCallsHistoryHelper.getInstance().addBlockedListRejection(number)
                        return
                    }
                }
            }
        }

        // An empty number never triggers a spam request; it reaches this point only if the block
        // cache did not reject it.
        if (!unknownNumber && antispamService.isAntispamEnabled()) {
            // Fetch whether it is a spam or not
            // Fetch range of number type if range of number display is activated
            val timeoutHandler = Handler(Looper.getMainLooper()) {
                // Runs on the main looper after the configured delay unless the message was
                // removed first. Returning true marks the message as handled.
                onSpamStatusTimeout(context, callDetails, number)
                true
            }

            // Posted before the request starts, so a later response sees the timeout as pending
            // until it fires or is removed.
            timeoutHandler.sendEmptyMessageDelayed(
                TIMEOUT_MSG, ObratorTimers.getInstance().queryTaskBeforeCallTimeout.toLong()
            )

            val spamStatusListener = object : MultiserviceAsyncTaskUtil.SpamStatusListener {
                override fun onGetSpamStatus(spamStatus: SpamStatus?) {
                    // Read before any removal, so it tells whether the timeout fallback has
                    // already run for this call.
                    val hasTimeoutExpired = hasTimeoutExpired(timeoutHandler)
                    val rangeType = if (MultiServiceManager.getInstance().isRangeTypeActive) {
                        multiserviceCache.getRangeType(internationalNumber)
                    } else {
                        null
                    }

                    Timber.tag(ANTISPAM_TAG_NAME).d("manageIncomingCall getSpamListener spamStatus=$spamStatus rangeType=$rangeType")
                    val isSpam = isSpam(spamStatus, rangeType)

                    if (!isSpam) {
                        // If the timeout already fired, the fallback has acted, and a late
                        // non-spam result must not answer the call a second time.
                        if (!hasTimeoutExpired) {
                            timeoutHandler.removeCallbacksAndMessages(null)
                            respondToCall(callDetails, number)
                        }
                        return
                    }


                    // Otherwise, try to block it
                    val listener = CallBlockManager.BlockResultListener { blocked, cause ->
                        // Remove the spam status timeout if it is still pending
                        val hasTimeoutElapsed = !hasTimeoutExpired(timeoutHandler)
                        // Cancels the fallback in every outcome, so onSpamStatusTimeout cannot run
                        // after this point.
                        timeoutHandler.removeCallbacksAndMessages(null)

                        if (blocked && cause != null) {
                            Timber.tag(ANTISPAM_TAG_NAME).d("The call was automatically blocked")
                            blockCall(callDetails, number, cause.toRejectCause())
                        } else {
                            // Answer only if the fallback had not fired before this result;
                            // otherwise the fallback has already handled the call.
                            if (hasTimeoutElapsed) {
                                respondToCall(callDetails, number)
                            }
                        }
                    }

                    blockOrRespondToCall(context, number, spamStatus, rangeType, listener)
                }
            }
            Timber.tag(ANTISPAM_TAG_NAME).d("manageIncomingCall number=$number getFreshSpamStatusAsynchronously")
            val simOperatorInfo = SimOperatorInfo.create(context, null)
            // The result arrives through spamStatusListener. The first argument tells whether
            // numbers may be sent, based on the user setting.
            multiserviceCache.getFreshSpamStatusAsync(
                CorrespondentNumberSettings.getInstance(context).hasPermissionToSendNumbers(),
                internationalNumber,
                spamStatusListener,
                simOperatorInfo,
                true,
                true
            )
        } else {
            Timber.tag(ANTISPAM_TAG_NAME).d("manageIncomingCall number=$number respondToCall")
            // Reached for an empty number or when antispam is disabled: the call is answered with
            // no spam check.
            respondToCall(callDetails, number)
        }
    }

    fun resetListener() {
        Timber.tag(ANTISPAM_TAG_NAME).d("Removing existing listener")
        listener = null
    }

    /**
     * Must be called before manageIncomingCall for decisions to reach the phone app; a later call
     * replaces the previous listener.
     */
    fun setListener(callback: OnCallReplyService) {
        listener = callback
    }

    companion object {
        private const val ANTISPAM_TAG_NAME = "AntispamFeature"
        /**
         * The "what" value of the one timeout message; hasMessages and the handler both use it to
         * track whether the fallback is pending.
         */
        private const val TIMEOUT_MSG = 123
    }
}
