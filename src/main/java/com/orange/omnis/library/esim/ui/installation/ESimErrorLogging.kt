package com.orange.omnis.library.esim.ui.installation

import android.content.Intent

import gx.a_2

@Suppress("unused")
object ESimErrorLogging {
    private const val ESIM_ERROR_LOGGING_TAG = "ESIM_ERROR_LOGGING_TAG"

    fun logError(intent: Intent) {
        // Both codes default to -1 when the extra is absent, and -1 matches no branch below.
        val operationCode = intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE", -1)
        val errorCode = intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE", -1)

        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("intent: $intent")
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("operationCode: android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE")
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("errorCode: android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE")
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("OPERATION CODE: $operationCode")
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("ERROR CODE: $errorCode")

        // These error codes are logged before the per-operation breakdown, so carrier-locked
        // switch or download failures are logged twice.
        when (errorCode) {
            10000 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("Carrier locked")
            10005 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("Operation $operationCode timed out")
        }

        // Each operation code maps to one resolver; unlisted codes log only the raw values above.
        when (operationCode) {
            1 -> resolveOperationSystemError()
            2 -> resolveOperationSimSlotError(errorCode)
            3 -> resolveOperationEuiccCard(errorCode)
            4 -> resolveOperationSwitch(errorCode)
            5 -> resolveOperationDownloadError(errorCode)
            6 -> resolveOperationMetadataError(errorCode)
            7 -> resolveEuiccGSMA(errorCode)
            8 -> resolveOperationAPDUError()
            9 -> resolveOperationSMDXError(errorCode)
            // This operation reads its details from string extras instead of the integer error
            // code.
            10 -> resolveSDMXSubjectReasonErrorCode(intent)
            11 -> resolveOperationHTTPError()
        }
    }

    /**
     * Error code is an HTTP error value.
     */
    private fun resolveOperationHTTPError() {
        // No mapping is done here because the error code is an HTTP status.
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("Resolve OPERATION_HTTP error")
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("Error code is an HTTP error value.")
    }

    /**
     * Error codes to understand error from euiccGsma operation
     */
    private fun resolveEuiccGSMA(errorCode: Int) {
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("Resolve OPERATION_EUICC_GSMA error")
        // Every unlisted code falls back to a generic internal-error message.
        when (errorCode) {
            10004 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("Error with eUICC while trying to install profile. Not enough memory on the eUICC.")
            10010 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("Error with eUICC while trying to install profile. Not allowed by the profile policy rule.")
            10009 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("Error with eUICC while trying to install profile. For example, the profile already exists or the ICCID doesn't match.")
            else -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("An internal error occurred while carrying out an eUICC GSMA operation.")
        }
    }

    /**
     * Error codes to understand operation system error
     */
    private fun resolveOperationSystemError() {
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("Resolve OPERATION_SYSTEM error")
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("An internal error occurred. For example, the thread was interrupted or an IOException error occurred.")
    }

    /**
     * Error codes to understand sim slot error
     */
    private fun resolveOperationSimSlotError(errorCode: Int) {
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("Resolve OPERATION_SIM_SLOT error")
        // 10006 also appears under the EUICC card operation, where it has a different message.
        when (errorCode) {
            10006 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("No eUICC is available or active on the device.")
            else -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("An internal error occurred while carrying out a SIM slot operation.")
        }
    }

    /**
     * Error codes to understand EUICC CARD error
     */
    private fun resolveOperationEuiccCard(errorCode: Int) {
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("Resolve OPERATION_EUICC_CARD error")
        // The fallback text repeats the SIM slot message instead of naming the card operation.
        when (errorCode) {
            10006 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("No SIM card is available in the device. For example, the LPA can't detect the SIM card.")
            10007 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("eUICC (chip) version and EuiccCard (software) version aren't compatible.")
            else -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("An internal error occurred while carrying out a SIM slot operation.")
        }
    }

    /**
     * Error codes to understand switch error
     */
    private fun resolveOperationSwitch(errorCode: Int) {
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("Resolve OPERATION_SWITCH error")
        when (errorCode) {
            10000 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("Not allowed to switch profile because the device is carrier locked (SIM locked).")
            else -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("An internal error occurred while carrying out a switch operation.")
        }
    }

    /**
     * Error codes to understand download error
     */
    private fun resolveOperationDownloadError(errorCode: Int) {
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("Resolve OPERATION_DOWNLOAD error")
        when (errorCode) {
            // 10000 is also logged by the shared check in logError.
            10000 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("Not allowed to download because the device is carrier locked (SIM locked).")
            10001 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("An error occurred while parsing the activation code (invalid format) or trying to download with no activation code.")
            10010 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("The Rules Authorization Table on the eUICC is null or the download is disallowed by the profile policy rule.")
            10016 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("Profile download is in progress and no other action that could trigger SIM state changes are allowed.")
            10003 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("The carrier is in the blacklist and the LPA can't download a profile from SM-DP+/SM-DS.")
            else -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("An internal error occurred while carrying out a download operation.")
        }
    }

    /**
     * Error codes to understand metadata error
     */
    private fun resolveOperationMetadataError(errorCode: Int) {
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("Resolve OPERATION_METADATA error")
        // 10001 and 10003 share codes with the download operation but describe metadata causes.
        when (errorCode) {
            10001 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("Subscription metadata is empty or the activation code inside the subscription metadata is empty or invalid.")
            10003 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("The carrier is in the blacklist and the LPA can't download this carrier's profile from SM-DP+/SM-DS.")
            else -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("An internal error occurred while carrying out metadata operation.")
        }
    }

    /**
     * Error codes to understand SMDX error
     */
    private fun resolveOperationSMDXError(errorCode: Int) {
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("Resolve OPERATION_SMDX error")
        when (errorCode) {
            10013 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("No profiles available from SM-DP+.")
            10014 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("Can't create connection to server.")
            10015 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("Invalid response from the SM-DP+/SM-DS server.")
            10002 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("An error occured while parsing the activation code (invalid format).")
            10011 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("No SM-DP+ address to download the profile.")
            10012 -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("Keystore or certificate error when used in TLS connection for verification.")
            else -> a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("An internal error occurred while carrying out an SM-DP+/SM-DS operation.")
        }
    }

    /**
     * Error codes to understand APDU error
     */
    private fun resolveOperationAPDUError() {
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("Resolve OPERATION_APDU error")
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).c("An internal error occurred while carrying out an APDU operation.")
    }

    /**
     * Error codes to understand SMDX_SUBJECT_REASON_CODE error
     */
    private fun resolveSDMXSubjectReasonErrorCode(intent: Intent) {
        // Either extra may be absent, and then "null" is logged.
        val subjectCode = intent.getStringExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE")
        val reasonCode = intent.getStringExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE")
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("SMDX_SUBJECT CODE: $subjectCode")
        a_2.a.s(ESIM_ERROR_LOGGING_TAG).a("SMDX_REASON CODE: $reasonCode")
    }
}
