/*
 * Decides whether a number's spam status lets it pass as a delivery or telemarketing caller. It
 * combines the status's own range type with a range given by the caller. A range check passes if
 * either range allows that activity, and then the spam verdict decides. isAuthorized passes if
 * either of the two checks does.
 */
package app.spam;

import com.orange.phone.spam.SpamTypeEnum;
import com.orange.phone.spam.rangetype.RangeTypeEnum;

public class SpamPolicy {

    /**
     * The status's range wins unless it is null or UNDEFINED; a null status returns featureRange
     * unchanged.
     */
    public static RangeTypeEnum resolveRangeType(SpamStatus spamStatus, RangeTypeEnum featureRange) {
        RangeTypeEnum range = spamStatus != null ? spamStatus.rangeType : null;
        return range != null && range != RangeTypeEnum.UNDEFINED ? range : featureRange;
    }

    public static boolean isAuthorized(SpamStatus spamStatus, RangeTypeEnum featureRange) {
        return canDeliver(spamStatus,featureRange) || canTelemarket(spamStatus, featureRange);
    }

    public static boolean canDeliver(SpamStatus spamStatus, RangeTypeEnum featureRange) {
        // authorized either by the given range or by the status' own range
        if ((featureRange == null || !featureRange.isAuthorizedForDeliveries())
        && (spamStatus == null || spamStatus.rangeType == null || !spamStatus.rangeType.isAuthorizedForDeliveries()))
            return false;
        // Because && binds tighter than ||, this passes with no status, a non-spam status, or a
        // spam status typed ACCEPTABLE whose ACCEPTABLE ratio is at least 50 percent: a ratio of
        // 0.5 gives 50 and passes, while 0.49 gives 49 and fails.
        return spamStatus == null || !spamStatus.isSpam || spamStatus.getSpamType()==SpamTypeEnum.ACCEPTABLE && spamStatus.getRatioPercent(SpamTypeEnum.ACCEPTABLE.name())>=50;
    }

    public static boolean canTelemarket(SpamStatus spamStatus, RangeTypeEnum featureRange) {
        // authorized either by the given range or by the status' own range
        if ((featureRange == null || !featureRange.isAuthorizedForTelemarketing())
                && (spamStatus == null || spamStatus.rangeType == null || !spamStatus.rangeType.isAuthorizedForTelemarketing()))
            return false;

        // Unlike deliveries, there is no ACCEPTABLE exception here: any spam status blocks
        // telemarketing.
        return spamStatus == null || !spamStatus.isSpam;
    }
}
