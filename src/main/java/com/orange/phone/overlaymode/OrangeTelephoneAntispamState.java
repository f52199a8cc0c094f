/*
 * States the antispam integration can report.
 */
package com.orange.phone.overlaymode;

public enum OrangeTelephoneAntispamState {
    ORANGE_TELEPHONE_ACTIVE,
    ORANGE_TELEPHONE_INACTIVE,
    NO_ORANGE_TELEPHONE,
    ORANGE_TELEPHONE_NOT_COMPLIANT;
}
