package com.orange.phone.spam;

public enum SpamTypeEnum {

    // reminder : do not change order or values

    SCAM(0), //spoofing, robocall
    TELEMARKETING(1), //telemarketing
    ACCEPTABLE(2), //livraison - isAuthorizedForDeliveries
    UNKNOWN(3), //number is spam, but we failed to categorize the spam
            // or no API usage (cost) when cache is enabled (on scam set - unknown by default)
    NO_DATA(4), //number does not require to check
    ERROR(5), //error occurred when we call the API to know the spam type
    NO_MATCH(6); //number is not spam


    private final int mValue;

    SpamTypeEnum(int pValue) {
        this.mValue = pValue;
    }


    public static SpamTypeEnum fromValue(int pValue) {
        for (SpamTypeEnum value : SpamTypeEnum.values()) {
            if (value.toInt() == pValue)
                return value;
        }
        // Unrecognised values map to UNKNOWN rather than throwing.
        return UNKNOWN;
    }

    /**
     * Only SCAM and TELEMARKETING count as spam; UNKNOWN, ERROR and the others do not.
     */
    public boolean isSpam() {
       switch(this){
           case SCAM:
           case TELEMARKETING:
                return true;
            default:
                return false;
        }
    }


    public int toInt() {
        return mValue;
    }
}
