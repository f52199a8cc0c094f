package com.orange.phone.calllog;

/**
 * Calllog item type.
 */
public enum CalllogData$Type {
    INCOMING,
    OUTGOING,
    MISSED,
    VOICEMAIL,
    BLOCKED
}
