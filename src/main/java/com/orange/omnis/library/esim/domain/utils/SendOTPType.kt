/*
 * Each OTP receiver type pairs a lower-case value with a longer id.
 */
package com.orange.omnis.library.esim.domain.utils

enum class SendOTPType(val value: String, val id: String) {
    MSISDN("msisdn", "CH_50086_RECEIVER_TYPE_MSISDN"),
    EMAIL("email", "CH_50086_RECEIVER_TYPE_EMAIL")
}
