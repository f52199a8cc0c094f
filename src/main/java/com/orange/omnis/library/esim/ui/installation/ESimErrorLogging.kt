/*
 * Turns the result intent of an Android eUICC operation into logcat lines, written through Timber
 * under one tag. logError reads the operation and error codes from the intent extras and logs them
 * at debug level. It reports carrier-lock and timeout errors directly, then hands off to one
 * private helper per operation type. Each helper logs a debug marker and an error-level
 * explanation chosen by the error code, with a generic fallback. Nothing is returned or stored, so
 * calls can come in any order.
 */
package com.orange.omnis.library.esim.ui.installation

import android.content.Intent
import android.telephony.euicc.EuiccManager

import timber.log.Timber
/**
 * Stateless singleton: logError is its only public entry point, and every other member is a
 * private helper that it calls.
 */
@Suppress("unused")
object ESimErrorLogging {
    /**
     * One shared tag, so all lines from a single logError call can be filtered together in logcat.
     */
    private const val ESIM_ERROR_LOGGING_TAG = "ESIM_ERROR_LOGGING_TAG"

    /**
     * Expects the result intent of an EuiccManager operation and logs what its operation and error
     * codes mean.
     */
    fun logError(intent: Intent) {
        // -1 is used when the extra is absent, so a missing code is still logged instead of
        // stopping the call.
        val operationCode = intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE", -1)
        val errorCode = intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE", -1)

        // These debug lines are written for every intent, whatever its codes are.
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("intent: $intent")
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("operationCode: android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE")
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("errorCode: android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE")
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("OPERATION CODE: $operationCode")
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("ERROR CODE: $errorCode")

        // This check runs before the per-operation dispatch and separately from it, so one intent
        // can yield two error lines. For example, a download that fails with ERROR_CARRIER_LOCKED
        // logs "Carrier locked" here and then the download carrier-lock message below.
        when (errorCode) {
            EuiccManager.ERROR_CARRIER_LOCKED -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("Carrier locked")
            // The timeout message embeds the raw operation code because no operation-specific
            // helper handles ERROR_TIME_OUT.
            EuiccManager.ERROR_TIME_OUT -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("Operation $operationCode timed out")
        }

        // There is no else branch, so an operation code that matches no branch adds nothing beyond
        // the lines already written.
        when (operationCode) {
            // The system, APDU and HTTP helpers take no code because each logs one fixed message
            // whatever the error code is.
            EuiccManager.OPERATION_SYSTEM -> resolveOperationSystemError()
            EuiccManager.OPERATION_SIM_SLOT -> resolveOperationSimSlotError(errorCode)
            EuiccManager.OPERATION_EUICC_CARD -> resolveOperationEuiccCard(errorCode)
            EuiccManager.OPERATION_SWITCH -> resolveOperationSwitch(errorCode)
            EuiccManager.OPERATION_DOWNLOAD -> resolveOperationDownloadError(errorCode)
            EuiccManager.OPERATION_METADATA -> resolveOperationMetadataError(errorCode)
            EuiccManager.OPERATION_EUICC_GSMA -> resolveEuiccGSMA(errorCode)
            EuiccManager.OPERATION_APDU -> resolveOperationAPDUError()
            EuiccManager.OPERATION_SMDX -> resolveOperationSMDXError(errorCode)
            // Only this case passes the whole intent, because subject and reason codes arrive as
            // string extras.
            EuiccManager.OPERATION_SMDX_SUBJECT_REASON_CODE -> resolveSDMXSubjectReasonErrorCode(intent)
            EuiccManager.OPERATION_HTTP -> resolveOperationHTTPError()
        }
    }

    /**
     * Error code is an HTTP error value.
     */
    private fun resolveOperationHTTPError() {
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("Resolve OPERATION_HTTP error")
        Timber.tag(ESIM_ERROR_LOGGING_TAG).e("Error code is an HTTP error value.")
    }

    /**
     * Error codes to understand error from euiccGsma operation
     */
    private fun resolveEuiccGSMA(errorCode: Int) {
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("Resolve OPERATION_EUICC_GSMA error")
        // Unlisted codes fall through to a generic internal-error line, as they do in every helper
        // that switches on the code.
        when (errorCode) {
            EuiccManager.ERROR_EUICC_INSUFFICIENT_MEMORY -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("Error with eUICC while trying to install profile. Not enough memory on the eUICC.")
            EuiccManager.ERROR_DISALLOWED_BY_PPR -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("Error with eUICC while trying to install profile. Not allowed by the profile policy rule.")
            EuiccManager.ERROR_INSTALL_PROFILE -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("Error with eUICC while trying to install profile. For example, the profile already exists or the ICCID doesn't match.")
            else -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("An internal error occurred while carrying out an eUICC GSMA operation.")
        }
    }

    /**
     * Error codes to understand operation system error
     */
    private fun resolveOperationSystemError() {
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("Resolve OPERATION_SYSTEM error")
        Timber.tag(ESIM_ERROR_LOGGING_TAG).e("An internal error occurred. For example, the thread was interrupted or an IOException error occurred.")
    }

    /**
     * Error codes to understand sim slot error
     */
    private fun resolveOperationSimSlotError(errorCode: Int) {
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("Resolve OPERATION_SIM_SLOT error")
        when (errorCode) {
            // This is the same ERROR_EUICC_MISSING constant as in the card helper but with
            // different wording, so the message depends on the operation as well as the code.
            EuiccManager.ERROR_EUICC_MISSING -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("No eUICC is available or active on the device.")
            else -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("An internal error occurred while carrying out a SIM slot operation.")
        }
    }

    /**
     * Error codes to understand EUICC CARD error
     */
    private fun resolveOperationEuiccCard(errorCode: Int) {
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("Resolve OPERATION_EUICC_CARD error")
        when (errorCode) {
            EuiccManager.ERROR_EUICC_MISSING -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("No SIM card is available in the device. For example, the LPA can't detect the SIM card.")
            EuiccManager.ERROR_UNSUPPORTED_VERSION -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("eUICC (chip) version and EuiccCard (software) version aren't compatible.")
            else -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("An internal error occurred while carrying out a SIM slot operation.")
        }
    }

    /**
     * Error codes to understand switch error
     */
    private fun resolveOperationSwitch(errorCode: Int) {
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("Resolve OPERATION_SWITCH error")
        when (errorCode) {
            // Only carrier lock gets its own message here. Every other code, ERROR_TIME_OUT
            // included, gets the generic line, written after the timeout line that logError
            // already produced.
            EuiccManager.ERROR_CARRIER_LOCKED -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("Not allowed to switch profile because the device is carrier locked (SIM locked).")
            else -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("An internal error occurred while carrying out a switch operation.")
        }
    }

    /**
     * Error codes to understand download error
     */
    private fun resolveOperationDownloadError(errorCode: Int) {
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("Resolve OPERATION_DOWNLOAD error")
        // Five codes have dedicated messages. For example, ERROR_OPERATION_BUSY logs the
        // download-in-progress line, while an unlisted code logs the generic download failure.
        when (errorCode) {
            EuiccManager.ERROR_CARRIER_LOCKED -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("Not allowed to download because the device is carrier locked (SIM locked).")
            EuiccManager.ERROR_INVALID_ACTIVATION_CODE -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("An error occurred while parsing the activation code (invalid format) or trying to download with no activation code.")
            EuiccManager.ERROR_DISALLOWED_BY_PPR -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("The Rules Authorization Table on the eUICC is null or the download is disallowed by the profile policy rule.")
            EuiccManager.ERROR_OPERATION_BUSY -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("Profile download is in progress and no other action that could trigger SIM state changes are allowed.")
            EuiccManager.ERROR_INCOMPATIBLE_CARRIER -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("The carrier is in the blacklist and the LPA can't download a profile from SM-DP+/SM-DS.")
            else -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("An internal error occurred while carrying out a download operation.")
        }
    }

    /**
     * Error codes to understand metadata error
     */
    private fun resolveOperationMetadataError(errorCode: Int) {
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("Resolve OPERATION_METADATA error")
        // Shares ERROR_INVALID_ACTIVATION_CODE and ERROR_INCOMPATIBLE_CARRIER with the download
        // helper but words them for subscription metadata.
        when (errorCode) {
            EuiccManager.ERROR_INVALID_ACTIVATION_CODE -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("Subscription metadata is empty or the activation code inside the subscription metadata is empty or invalid.")
            EuiccManager.ERROR_INCOMPATIBLE_CARRIER -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("The carrier is in the blacklist and the LPA can't download this carrier's profile from SM-DP+/SM-DS.")
            else -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("An internal error occurred while carrying out metadata operation.")
        }
    }

    /**
     * Error codes to understand SMDX error
     */
    private fun resolveOperationSMDXError(errorCode: Int) {
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("Resolve OPERATION_SMDX error")
        // Covers failures while talking to the profile servers. For example, ERROR_ADDRESS_MISSING
        // logs the missing-address line.
        when (errorCode) {
            EuiccManager.ERROR_NO_PROFILES_AVAILABLE -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("No profiles available from SM-DP+.")
            EuiccManager.ERROR_CONNECTION_ERROR -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("Can't create connection to server.")
            EuiccManager.ERROR_INVALID_RESPONSE -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("Invalid response from the SM-DP+/SM-DS server.")
            EuiccManager.ERROR_INVALID_CONFIRMATION_CODE -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("An error occured while parsing the activation code (invalid format).")
            EuiccManager.ERROR_ADDRESS_MISSING -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("No SM-DP+ address to download the profile.")
            EuiccManager.ERROR_CERTIFICATE_ERROR -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("Keystore or certificate error when used in TLS connection for verification.")
            else -> Timber.tag(ESIM_ERROR_LOGGING_TAG).e("An internal error occurred while carrying out an SM-DP+/SM-DS operation.")
        }
    }

    /**
     * Error codes to understand APDU error
     */
    private fun resolveOperationAPDUError() {
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("Resolve OPERATION_APDU error")
        Timber.tag(ESIM_ERROR_LOGGING_TAG).e("An internal error occurred while carrying out an APDU operation.")
    }

    /**
     * Error codes to understand SMDX_SUBJECT_REASON_CODE error
     */
    private fun resolveSDMXSubjectReasonErrorCode(intent: Intent) {
        // getStringExtra returns null when the extra is absent, and the string template below then
        // prints "null".
        val subjectCode = intent.getStringExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE")
        val reasonCode = intent.getStringExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE")
        // This operation gets only debug-level lines; no error-level message is written for it.
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("SMDX_SUBJECT CODE: $subjectCode")
        Timber.tag(ESIM_ERROR_LOGGING_TAG).d("SMDX_REASON CODE: $reasonCode")
    }
}
