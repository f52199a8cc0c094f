package com.orange.phone.endcall;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import app.dialer.util.ContactsLookup;
import app.dialer.util.SimOperatorInfo;

import com.orange.phone.multiservice.ApiClient;
import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.multiservice.MultiserviceCache;
import com.orange.phone.zalvidor.ZalviDorInfo;
import com.orange.phone.settings.multiservice.MultiServiceManager;
import com.orange.phone.spam.SpamTypeEnum;
import com.orange.phone.util.NetworkUtil;

import app.spam.SpamCategory;
import app.spam.SpamStatus;
import app.spam.SpamTypeMapper;

import com.orange.phone.multiservice.ApiResult;

import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Handles the things to do when the call is finished / rejected
 */
public class EndCallManager {
    public static final String TAG = EndCallManager.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    /**
     * Only the three classified types return false; every other value, including unknown types,
     * counts as unclassified.
     */
    public static boolean isUnclassifiedSpamType(SpamTypeEnum ste) {
        switch (ste) {
            case SCAM:
            case TELEMARKETING:
            case ACCEPTABLE:
                return false;
            default:
                return true;
        }
    }

    /**
     * Returns 0 when the antispam service is off and null when it is on; null means no score has
     * been computed yet.
     */
    public static Float getAntispamDisabledScore() {
        // On fournit des scores S,T,A = 0 si le service anti-spam est éteint
        return (!MultiServiceManager.getInstance().isAntispamActive()) ? 0F : null;
    }

    public static long toLocalTimestamp(long timestamp) {
        return addTimezoneOffset(timestamp);
    }

    /**
     * The offset is taken at the current instant rather than at the given timestamp, so a DST
     * change between the two shifts the result by the DST delta.
     */
    public static long addTimezoneOffset(long timestamp) {
        TimeZone tz = TimeZone.getDefault();
        if (tz != null) {
            return timestamp + tz.getOffset(new Date().getTime());
        }
        else {
            return timestamp;
        }
    }

    /**
     * Perform an asynchronously call to the EndOfCall webservice, regarding if this is an incoming, and if it is filter by the antispam service
     * @param context : the context
     * @param isExtProfile : if the caller is a known profile
     * @param isPremium    : if this is a service number
     * @param isReverse    : if this is known in the reverse directory
     * @param isLrd        : if this is known in the local reverse directory
     * @param isInAb       : if this is known in the current user address book
     * @param number       : the number (phone number or account)
     * @param timestamp    : date and hour when call event occurred, according to terminal clock
     * @param callDuration : duration of the call
     * @param ringingDuration : delay between call begin and accept
     * @param isIncoming   : if this is an incoming or an outgoing call
     * @param disconnectCause : cause of the disconnection
     * @param rejectCause  : if the call has been rejected manually, automatically because of a specific filter, from notification bar, etc.
     * @param mode         : call end in native screen, overlay or sdk
     * @param canSendNumber : if we allow the phone number to be sent
     * @param simOperatorInfo the operator info used to perform the data request
     */
    public static void sendEndCallRequest(Context context,
                                          Boolean isExtProfile,
                                          Boolean isPremium,
                                          Boolean isReverse,
                                          Boolean isLrd,
                                          Boolean isInAb,
                                          String number,
                                          long timestamp,
                                          long callDuration,
                                          long ringingDuration,
                                          boolean isIncoming,
                                          int disconnectCause,
                                          RejectCause rejectCause,
                                          Mode mode,
                                          boolean canSendNumber,
                                          SimOperatorInfo simOperatorInfo,
                                          SpamStatus spamStatus) {
        // Private or hidden callers arrive with an empty number; there is nothing to report, so
        // the request is skipped before any other check.
        if (TextUtils.isEmpty(number)) {
            Log.d(getTag(), "EndCallManager : not doing the request because the number is not set / probably a private number");
            return;
        }
        if (!canSendNumber) {
            Log.d(getTag(), "EndCallManager : not doing the request as we cannot send phone numbers");
            return;
        }
        if (!MultiServiceManager.getInstance().isAntispamActive()) {
            Log.d(getTag(), "EndCallManager : not doing the request as we have not enabled the antispam service");
            return;
        }
        if (!NetworkUtil.isConnected(context)) {
            Log.d(getTag(), "EndCallManager : not doing the request as we have no connection");
            return;
        }
        // When this app is itself the default dialer, the dialer path reports the call, so the SDK
        // path stays silent to avoid sending the same call twice.
        if (mode == Mode.SDK && NetworkUtil.isDefaultDialerThisApp(context)) {
            Log.d(getTag(), "EndCallManager : not doing the request as we are an SDK and Nimbus Dialer is the default obrator");
            return;
        }
        // A single true flag marks the caller as known; null flags count as false here, but they
        // are also left out of the payload further down.
        final boolean knownContact = (isExtProfile != null && isExtProfile
                || isPremium != null && isPremium
                || isReverse != null && isReverse
                || isLrd != null && isLrd
                || isInAb != null && isInAb);

        Vote v = null;
        // Because of the early return on a disabled antispam service, s, t and a start as null
        // here; the zero scores only appear if that return is removed.
        Float s = getAntispamDisabledScore(), t = s, a = s;
        // Scores and votes are only attached for incoming calls from unknown numbers whose spam
        // type is SCAM, TELEMARKETING or ACCEPTABLE; in every other case S, T, A and voted stay
        // null and are omitted.
        if (s == null && spamStatus != null) {
            SpamTypeEnum ste = spamStatus.getSpamType();
            // compute s,a,t only if not already disabled and a hint of spam
            if (!isUnclassifiedSpamType(ste) && isIncoming) {

                // compute s,t,a only for unknown numbers
                if (!knownContact) {
                    // An explicit user choice is sent as a vote instead of community ratios, so S,
                    // T and A stay null in that case.
                    if (spamStatus.userChoice) {
                        switch (ste) {
                            case SCAM:
                                v = Vote.SCAM;
                                break;
                            case TELEMARKETING:
                                v = Vote.TELEMARKETING;
                                break;
                            case ACCEPTABLE:
                                v = Vote.ACCEPTABLE;
                                break;
                            default:
                                break;
                        }
                    } else if (spamStatus.spamTypesRepartition != null) {
                        // Once a repartition list exists, every score defaults to 0 and only
                        // categories present in the list overwrite it; for example a list with
                        // only SCAM at 0.8 sends S=0.8, T=0, A=0. A later entry of the same
                        // category replaces an earlier one.
                        s = t = a = 0f;
                        for (SpamCategory cat : spamStatus.spamTypesRepartition) {
                            // SpamTypeMapper.fromName may return null, and switching on a null
                            // enum throws a NullPointerException.
                            SpamTypeEnum type = SpamTypeMapper.fromName(cat.category);
                            switch (type) {
                                case SCAM:
                                    s = cat.ratio;
                                    break;
                                case TELEMARKETING:
                                    t = cat.ratio;
                                    break;
                                case ACCEPTABLE:
                                    a = cat.ratio;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // The anonymous task can only capture effectively final locals, and s, t, a and v are
        // reassigned above.
        final Float scamScore = s;
        final Float telemarketingScore = t;
        final Float acceptableScore = a;
        final Vote vote = v;
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                // The local timestamp is the UTC epoch plus the device zone's current offset; for
                // example 1000 ms at UTC+2 gives 1000 + 7200000.
                long localTimestamp = toLocalTimestamp(timestamp);
                HashMap<String, Object> data = new HashMap<>();
                data.put("remoteParty", number);
                data.put("timestamp", timestamp);
                data.put("localTimestamp", localTimestamp);
                data.put("ringingDuration", ringingDuration);
                data.put("callDuration", callDuration);
                data.put("isIncoming", isIncoming);
                data.put("disconnectCause", disconnectCause);
                data.put("isKnown", knownContact);
                if (isInAb != null) {
                    data.put("isInAB", isInAb);
                }
                if (isExtProfile != null) {
                    data.put("isExtProfile", isExtProfile);
                }
                if (isPremium != null) {
                    data.put("isPremium", isPremium);
                }
                if (isReverse != null) {
                    data.put("isReverse", isReverse);
                }
                if (isLrd != null) {
                    data.put("isLrd", isLrd);
                }
                // rejectCause and mode are dereferenced without a null check, so callers must
                // always pass non-null values.
                data.put("rejectCause", rejectCause.getValue());
                data.put("mode", mode.getValue());
                if (scamScore != null) {
                    data.put("S", scamScore);
                }
                if (telemarketingScore != null) {
                    data.put("T", telemarketingScore);
                }
                if (acceptableScore != null) {
                    data.put("A", acceptableScore);
                }
                if (vote != null) {
                    data.put("voted", vote.getKeyAsString());
                }


                Log.d(getTag(), "sendEndCallRequest addEndOfCallReport : knownContact = " + knownContact
                        + (isExtProfile == null ? "" : ", extProfile = " + isExtProfile) + ", inAB = " + isInAb
                        + (isPremium == null ? "" : ", premium = " + isPremium)
                        + (isReverse == null ? "" : ", reverse = " + isReverse)
                        + (isLrd == null ? "" : ", lrd = " + isLrd)
                        + " : remoteParty= " + number
                        + ", timestamp= " + timestamp
                        + ", localTimestamp= " + localTimestamp
                        + ", callDuration= " + callDuration
                        + ", ringingDuration= " + ringingDuration
                        + ", isIncoming= " + isIncoming
                        + ", disconnectCause= " + disconnectCause
                        + ", rejectCause= " + rejectCause.getValue()
                        + ", mode= " + mode.getValue()
                        + (scamScore != null ? ",S=" + scamScore : "")
                        + (telemarketingScore != null ? ",T=" + telemarketingScore : "")
                        + (acceptableScore != null ? ",A=" + acceptableScore : "")
                        + (vote != null ? ",voted=" + vote.getKey() : ""));


                long start = System.currentTimeMillis();

                // This is a blocking network call made on the AsyncTask background thread; the
                // result is only logged, and a failure is not retried.
                ApiResult response = ApiClient.postForSim(context, "addEndOfCallReport", simOperatorInfo, data);

                long duration = System.currentTimeMillis() - start;
                Log.d(getTag(), "sendEndCallRequest response: " + response + " duration " + duration);

                return null;
            }
        }.execute();
    }

    /**
     * Reports a call rejected without ringing: both durations are 0, the call is treated as
     * incoming, the mode is SDK, and -42 is sent as the disconnect cause.
     */
    public static void reportRejectedCall(Context context, String number, RejectCause rejectCause, boolean canSendNumber) {
        MultiserviceCache cache = MultiserviceCache.getInstance(context);
        CallNumber cn = cache.getNormalizedNumber(number);
        ZalviDorInfo zalviDorInfo = cache.getZalviDorInfoForNumber(cn);

        // Only the local reverse directory provider is checked; the external profile, premium and
        // reverse flags are passed as null and are not sent.
        boolean isLrd = zalviDorInfo != null && "lrd".equalsIgnoreCase(zalviDorInfo.getProvider());
        Boolean isInAb = ContactsLookup.isInAddressBook(context, number);

        sendEndCallRequest(context,
                null,
                null,
                null,
                isLrd,
                isInAb, number, System.currentTimeMillis(), 0, 0, true,
                -42, rejectCause, Mode.SDK, canSendNumber,
                SimOperatorInfo.create(context, null),
                cache.getSpamStatusFromCache(cn));
    }

    public enum Vote {
        /**
         * The key character is the value sent in the "voted" field.
         */
        SCAM('S'), TELEMARKETING('T'), ACCEPTABLE('A');


        private final char mKey;

        Vote(char key) {
            mKey = key;
        }

        public char getKey() {
            return mKey;
        }

        public String getKeyAsString() {
            return String.valueOf(mKey);
        }
    }

    /**
     * Whether the call has been rejected manually, or automatically because of a specific filter.
     */
    public enum RejectCause {
        /**
         * The integer values are the wire values sent as rejectCause, so existing ones must not be
         * renumbered.
         */
        NO_AUTOMATIC_REJECTION(0), MANUAL(1), COUNTRY(2), MALICIOUS_COMMUNITY(3),
        TELEMARKETING_COMMUNITY(4), MALICIOUS_USER(5), TELEMARKETING_USER(6),
        RANGE_OF_NUMBER(7), DND(8), NOT_IN_ADDRESS_BOOK(9), PRIVATE(10), NOT_FAVORITE_CONTACT(11);
        private final int mValue;

        RejectCause(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Whether the call ended in native screen, in application overlay or in the sdk
     */
    public enum Mode {
        /**
         * The strings are the wire values sent as mode.
         */
        STANDARD("native"),
        OVERLAY("overlay"),
        SDK("sdk");

        private final String mValue;

        Mode(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }
}
