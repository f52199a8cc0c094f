/*
 * Holds shared string keys and integer codes for the top-up screens. These are feature tags that
 * name each top-up feature, keys for values passed in intents or bundles, and request codes that
 * tell returned results apart.
 */
package com.orange.omnis.topup.utils

object Constants {
    const val TOPUP_TAG_NAME = "topup"
    const val FEATURE_CREDIT_CARD_TAG_NAME = "topupcreditcard"
    const val FEATURE_SCRATCH_CARD_TAG_NAME = "topupscratchcard"
    const val FEATURE_CREDIT_TRANSFER_TAG_NAME = "credit-transfer"
    const val FEATURE_DATA_TRANSFER_TAG_NAME = "datatransfer"
    const val EXTRA_CONSUMPTION_PLAN_KEY = "consumption_plan"
    const val EXTRA_ERROR_KEY = "error"
    const val EXTRA_SCRATCH_CARD_NUMBER_KEY = "scratch_card_number"
    const val EXTRA_FROM_CREDIT_CARD_JOURNEY = "is_from_credit_card_journey"
    const val EXTRA_FROM_CREDIT_TRANSFER_JOURNEY = "is_from_credit_transfer_journey"
    const val EXTRA_TRANSFERABLE_AMOUNT_KEY = "transferable_amount"
    const val EXTRA_SUCCESS_MESSAGE_KEY = "success_message"
    const val EXTRA_SELECTED_BENEFICIARY_KEY = "selected_beneficiary"
    const val DIGITS_COUNT = "digits_count"
    /**
     * The three request codes (101, 102, 111) differ, so activity results and permission callbacks
     * can be told apart by code.
     */
    const val SCAN_SCRATCH_CARD_CODE_REQUEST = 102
    const val REQUEST_PERMISSIONS_CAMERA = 101
    const val SNACKBAR_DISPLAY_DURATION_LONG = 6000
    const val SCAN_SCRATCH_CARD_CODE_RESULT = "SCAN_SCRATCH_CARD_CODE"
    const val TOPUP_PAY_ONLINE_REQUEST_CODE = 111
}
