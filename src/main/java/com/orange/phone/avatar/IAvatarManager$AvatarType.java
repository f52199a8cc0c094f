package com.orange.phone.avatar;

/**
 * The types of avatars we can manage/display
 */
public enum IAvatarManager$AvatarType {
    TYPE_CONTACT, // This means a real contact from the contact book
    TYPE_UNKNOWN,
    TYPE_BUSINESS,
    TYPE_EMERGENCY,
    TYPE_VOICEMAIL,
    TYPE_CONFERENCE,
    TYPE_HIDDEN,
    TYPE_PERSON,
    TYPE_SATELLITE,
    TYPE_BUSINESS_UNKNOWN_CATEGORY,
    TYPE_CALLER_PRESENTATION,
    TYPE_SPAM,
    TYPE_PREMIUM,
    TYPE_M2M_ECALL_NUMBER,
    TYPE_EXTERNAL_PROFILE,
    TYPE_RANGE_TYPE
}
