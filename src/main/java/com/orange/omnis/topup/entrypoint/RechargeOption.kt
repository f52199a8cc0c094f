package com.orange.omnis.topup.entrypoint

/**
 * Gives each recharge option a numeric order, with 0 standing for no option.
 */
internal enum class RechargeOption(val order: Int) {
    SCRATCH_CARD(1),
    CREDIT_TRANSFER(2),
    CARD_TRANSFER(3),
    NONE(0);

    companion object {
        /**
         * Any number other than 1, 2 or 3 falls back to NONE, for example fromOrder(7) or
         * fromOrder(0).
         */
        fun fromOrder(order: Int): RechargeOption =
            when(order) {
                SCRATCH_CARD.order -> SCRATCH_CARD
                CREDIT_TRANSFER.order -> CREDIT_TRANSFER
                CARD_TRANSFER.order -> CARD_TRANSFER
                else -> NONE
            }
    }
}
