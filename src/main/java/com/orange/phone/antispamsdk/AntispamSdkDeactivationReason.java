/*
 * Lists the reasons the antispam SDK can report for being deactivated, including NONE.
 */
package com.orange.phone.antispamsdk;

public enum AntispamSdkDeactivationReason {
    SDK_DISABLED,
    CANNOT_SEND_NUMBERS,
    NOT_DEFAULT_CALLER_ID_AND_SPAM_APP,
    READ_PHONE_STATE_PERMISSION_NOT_SET,
    NONE
}
