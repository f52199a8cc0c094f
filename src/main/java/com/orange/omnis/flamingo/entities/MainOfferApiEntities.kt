package com.orange.omnis.flamingo.entities

/**
 * The trailing X makes the pattern parse an ISO offset such as Z or +02, so validity dates keep
 * their zone.
 */
private const val VALIDITY_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssX"
// note the time zone definition on the last char
private const val PREPAID_NUMBER_STATUS = "prepaidNumberStatus"
private const val PREPAID_NUMBER_ACTIVE_EXPIRE_DATE = "prepaidNumberActiveExpireDate"
private const val PREPAID_NUMBER_SUSPENDED_EXPIRE_DATE = "prepaidNumberSuspendedExpireDate"
private const val PREPAID_NUMBER_INACTIVE_EXPIRE_DATE = "prepaidNumberInactiveExpireDate"
