/*
 * Holds the app's timeouts, delays and cache lifetimes. The constructor reads each one once from
 * the "TheObratorTimers" preferences, with a built-in default. init creates the one shared
 * instance and getInstance returns it, or null before init. Values are copied into final fields,
 * so later edits to the preferences are seen only by a new instance, which init never makes once
 * one exists. If the user was still locked at construction, every field holds its default.
 */
package app.obrator.prefs;

import android.content.Context;

import com.orange.phone.multiservice.R;

import java.util.concurrent.TimeUnit;

public class ObratorTimers extends PrefsBase {
    public static volatile ObratorTimers instance = null;

    //Declare when adding new preference values
    public final int forceEndCallTimeout;
    public final int serverTimeout;
    public final int serverResponseDelay;
    /**
     * Defaults written with TimeUnit toMillis are milliseconds, and the ones spanning days exceed
     * the int range, which is why these fields are long: 61 days is 5,270,400,000 ms.
     */
    public final long zalviDorCacheValidity;
    public final long zalviDorRelevantTime;
    public final long lrdRelevantTime;
    public final long extDirCacheValidity;
    public final long extDirRelevantTime;
    public final long spamDbCacheValidity;
    public final long spamRelevantTime;
    public final long premiumDbCacheValidity;
    public final long premiumRelevantTime;
    public final int queryTaskBeforeCallTimeout;
    public final long spamDoneByUserRelevantTime;
    public final long spamReportValidity;
    public final long delayBetweenAnswerAndHangUp;
    public final long delayBeforeLateBackendWarning;
    public final long spamBlockAutoValidity;
    public final long externalProfileAnalyticsDelay;
    public final long externalProfileProvidersTimeout;
    public final long showOutdatedSpamBannerDelay;
    public final long delayBeforeAskAgainConsent;
    public final long displayDurationForSpamReport;

    public ObratorTimers(Context context) {
        super(context);
        forceEndCallTimeout = getInt("ForceEndCallTimeoutValue", 0);
        serverTimeout = getInt("ServerTimeout", 7000);
        serverResponseDelay = getInt("ServerResponseDelay", 0);
        // This default comes from an integer resource rather than from code; getInteger returns an
        // int, which is widened to long.
        zalviDorCacheValidity = getLong("ZalviDorDbCacheValidity", context.getResources().getInteger(R.integer.default_reverse_timer));
        zalviDorRelevantTime = getLong("ZalviDorRelevantTimeForUser", TimeUnit.DAYS.toMillis(61));
        lrdRelevantTime = getLong("LRDRelevantTimeForUser", TimeUnit.DAYS.toMillis(30));
        extDirCacheValidity = getLong("ExtDirDbCacheValidity", TimeUnit.HOURS.toMillis(24));
        extDirRelevantTime = getLong("ExtDirRelevantTimeForUser", TimeUnit.DAYS.toMillis(61));
        // A 24-hour default is 86,400,000 ms, and the same value is used for the extDir, spam and
        // premium cache lifetimes.
        spamDbCacheValidity = getLong("SpamDbCacheValidity", TimeUnit.HOURS.toMillis(24));
        spamRelevantTime = getLong("SpamRelevantTimeForUser", TimeUnit.DAYS.toMillis(61));
        premiumDbCacheValidity = getLong("PremiumDbCacheValidity", TimeUnit.HOURS.toMillis(24));
        premiumRelevantTime = getLong("PremiumNumberRelevantTimeForUser", TimeUnit.DAYS.toMillis(61));
        // 2 * 1000 gives 2,000, the same unit as serverTimeout's 7,000 default.
        queryTaskBeforeCallTimeout = getInt("QueryTaskBeforeCallTimeout", 2 * 1000);
        spamDoneByUserRelevantTime = getLong("SpamDoneByUserRelevantTimeForUser", TimeUnit.DAYS.toMillis(61));
        spamReportValidity = getLong("SpamReportValidity", TimeUnit.DAYS.toMillis(61));
        delayBetweenAnswerAndHangUp = getLong("DelayBetweenAnswerAndHangUp", 1000);
        delayBeforeLateBackendWarning = getLong("DelayBeforeLateBackendWarning", 2000);
        spamBlockAutoValidity = getLong("SpamBlockAutoValidity", TimeUnit.DAYS.toMillis(14));
        externalProfileAnalyticsDelay = getLong("ExternalProfileAnalyticsDelay", TimeUnit.DAYS.toMillis(1));
        // Five seconds is 5,000 ms; displayDurationForSpamReport below defaults to 3,000 ms in the
        // same way.
        externalProfileProvidersTimeout = getLong("ExternalProfileProvidersTimeout", TimeUnit.SECONDS.toMillis(5));
        showOutdatedSpamBannerDelay = getLong("ShowOutdatedSpamBannerDelay", TimeUnit.DAYS.toMillis(3));
        // 182 days is 15,724,800,000 ms, and 14 days for spamBlockAutoValidity above is
        // 1,209,600,000 ms.
        delayBeforeAskAgainConsent = getLong("DelayBeforeAskAgainConsent", TimeUnit.DAYS.toMillis(182));
        displayDurationForSpamReport = getLong("DisplayDurationForSpamReport", TimeUnit.SECONDS.toMillis(3));
    }

    /**
     * The method is itself synchronized on the class, so the inner block takes a lock already
     * held. The first Context passed decides the values, and later calls do nothing.
     */
    public static synchronized void init(final Context context) {
        if (instance == null) {
            synchronized (ObratorTimers.class) {
                if (instance == null) {
                    instance = new ObratorTimers(context);
                }
            }
        }
    }

    public static ObratorTimers getInstance() {
        return instance;
    }


    /**
     * Only some fields have getters; the rest are read through their public final fields.
     */
    public int getServerResponseDelay() {
        return serverResponseDelay;
    }

    public int getServerTimeout() {
        return serverTimeout;
    }

    public long getSpamBlockAutoValidity() {
        return spamBlockAutoValidity;
    }

    public long getSpamDbCacheValidity() {
        return spamDbCacheValidity;
    }

    public long getSpamDoneByUserRelevantTime() {
        return spamDoneByUserRelevantTime;
    }

    public long getSpamRelevantTime() {
        return spamRelevantTime;
    }

    public long getExternalProfileProvidersTimeout() {
        return externalProfileProvidersTimeout;
    }

    /**
     * PrefsBase passes this name to getSharedPreferences, so overrides must be written to the file
     * with exactly this name.
     */
    @Override
    public String getPrefName() {
        return "TheObratorTimers";
    }

    public long getZalviDorRelevantTime() {
        return zalviDorRelevantTime;
    }

    public long getShowOutdatedSpamBannerDelay() {
        return showOutdatedSpamBannerDelay;
    }

    public long getDelayBetweenAnswerAndHangUp() {
        return delayBetweenAnswerAndHangUp;
    }

    public long getExternalProfileAnalyticsDelay() {
        return externalProfileAnalyticsDelay;
    }

    public long getExtDirCacheValidity() {
        return extDirCacheValidity;
    }

    public long getExtDirRelevantTime() {
        return extDirRelevantTime;
    }

    public int getQueryTaskBeforeCallTimeout() {
        return queryTaskBeforeCallTimeout;
    }

    public long getLrdRelevantTime() {
        return lrdRelevantTime;
    }

    public long getPremiumDbCacheValidity() {
        return premiumDbCacheValidity;
    }

    public long getPremiumRelevantTime() {
        return premiumRelevantTime;
    }

    public long getZalviDorCacheValidity() {
        return zalviDorCacheValidity;
    }
}
