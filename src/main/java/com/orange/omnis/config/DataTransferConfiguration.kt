/*
 * Holds two data transfer flags, both off unless set explicitly.
 */
package com.orange.omnis.config

data class DataTransferConfiguration(
    val isServiceSubscriptionAllowed: Boolean = false,
    val isPinCodeNeeded: Boolean = false,
)
