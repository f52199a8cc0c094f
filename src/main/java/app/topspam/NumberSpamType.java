/*
 * Immutable pair whose getters return the same public fields. It defines no equals or hashCode, so
 * a HashSet keeps every instance, even repeated numbers.
 */
package app.topspam;

import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.spam.SpamTypeEnum;

/**
 * One entry of the public top spam list: a number and its spam type.
 */
public class NumberSpamType {
    public final CallNumber callNumber;
    public final SpamTypeEnum spamType;

    public NumberSpamType(CallNumber callNumber, SpamTypeEnum spamType) {
        this.callNumber = callNumber;
        this.spamType = spamType;
    }

    public CallNumber getCallNumber() {
        return callNumber;
    }

    public SpamTypeEnum getSpamType() {
        return spamType;
    }
}
