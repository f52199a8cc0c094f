/*
 * Text helpers for OTP: extracting a fixed-length digit code from an SMS and masking an email's
 * local part.
 */
package com.orange.omnis.library.esim.ui.swap.otp

fun extractCodeFromSms(sms: String, numberOfDigits: Int): String? {
    // The \b boundaries stop longer digit runs from matching: with 6 digits, "code 1234567 or
    // 123456" yields "123456", and no match returns null.
    val pattern = "\\b\\d{$numberOfDigits}\\b".toRegex()
    val result = pattern.find(sms)
    return result?.value
}

/**
 * Example:
 * - "username@example.com" -> "u******e@example.com"
 */
fun muskEmail(email: String): String {
    // Input without exactly one @ is returned unchanged.
    val parts = email.split("@").takeIf { it.size == 2 } ?: return email
    val (localPart, domainPart) = parts
    if (localPart.length < 2) return "${"*".repeat(localPart.length)}@$domainPart"
    val censored = "${localPart.first()}${"*".repeat(localPart.length - 2)}${localPart.last()}"
    return "$censored@$domainPart"
}
