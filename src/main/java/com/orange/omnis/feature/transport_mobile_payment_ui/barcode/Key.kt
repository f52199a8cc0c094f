/*
 * Groups string constants: request names under Request and bundle keys under Bundle.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.barcode

object Key {
    object Request {
        const val QR_CODE_SCANNER = "qr_code_scanner"
        const val TICKET_RESULT = "ticket_result"
        const val BUY_CONFIRMATION = "buy_confirmation"
    }

    object Bundle {
        const val QR_CODE_RESULT = "qr_code_result"
        const val BUY_CONFIRMATION_RESULT = "buy_confirmation_result"
    }
}
