/*
 * Maps call log filters to stable integer ids and tells, for each filter, whether missed or
 * blocked calls are left out of the list.
 */
package com.orange.phone.calllog.filter;

/**
 * Represents the different Calllog filters.
 */
public enum CallLogFilterId {
    ALL_ID(0),
    MISSED_ID(1),
    REJECTED_ID(2),
    INCOMING_ID(3),
    OUTGOING_ID(4),
    VOICEMAIL_ID(5),
    ALL_WITHOUT_BLOCKED_ID(6),
    ALL_EXCEPT_UNWANTED(7),
    NO_ID(-1);

    private final int mValue;

    CallLogFilterId(int value) {
        mValue = value;
    }

    /**
     * Linear search over all constants; an unmatched value such as 9 falls back to ALL_ID, while
     * -1 resolves to NO_ID.
     */
    public static CallLogFilterId fromValue(int value) {
        for (CallLogFilterId filterId : CallLogFilterId.values()) {
            if (filterId.getValue() == value)
                return filterId;
        }
        return ALL_ID;
    }

    public int getValue() {
        return mValue;
    }

    public boolean isMissedCallHidden() {
        return this == REJECTED_ID
                || this == INCOMING_ID
                || this == OUTGOING_ID;
    }

    /**
     * True for four filters; MISSED_ID hides blocked calls but still shows missed ones, while
     * ALL_WITHOUT_BLOCKED_ID is not among them.
     */
    public boolean isBlockedCallHidden() {
        return this == ALL_EXCEPT_UNWANTED
                || this == MISSED_ID
                || this == INCOMING_ID
                || this == OUTGOING_ID;
    }
}
