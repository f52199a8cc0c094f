/*
 * Maps stable integer codes to phone number range types, with lookups from int or string that fall
 * back to UNDEFINED for unknown input.
 */
package com.orange.phone.spam.rangetype;

public enum RangeTypeEnum {

    // reminder : do not change order or values

    UNDEFINED(0), //undefined range type
    LEGAL_TELEMARKETING(1), //telemarketing
    LEGAL_DELIVERY(2), //livraison
    NOT_FOR_TELEMARKETING(3); //non télémarketing

    private final int mValue;

    /**
     * Linear scan over the constants; a code with no match, such as 7, yields UNDEFINED.
     */
    public static RangeTypeEnum fromValue(int pValue) {
        for (RangeTypeEnum value : RangeTypeEnum.values()) {
            if (value.toInt() == pValue)
                return value;
        }
        return UNDEFINED;
    }

    /**
     * "2" gives LEGAL_DELIVERY; a null or non-numeric string makes parseInt throw
     * NumberFormatException and yields UNDEFINED.
     */
    public static RangeTypeEnum fromValue(String pString) {
        try {
            return fromValue(Integer.parseInt(pString));
        } catch (NumberFormatException pE) {
            return UNDEFINED;
        }
    }

    RangeTypeEnum(int pValue) {
        this.mValue = pValue;
    }

    public boolean isAuthorizedForDeliveries() {
        return this == LEGAL_DELIVERY;
    }

    public boolean isAuthorizedForTelemarketing() {
        return this == LEGAL_TELEMARKETING;
    }

    public int toInt() {
        return mValue;
    }
}
