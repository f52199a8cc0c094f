/*
 * Maps payment data to display resources: a sign-based colour for amounts and a localized label
 * for a payment method. Both functions first pick a resource id, then ask the Context to resolve
 * it.
 */
package com.orange.omnis.feature.payment_ui.utils

import android.content.Context
import com.orange.omnis.feature.payment_domain.model.PaymentMethod
import com.orange.omnis.feature.payment_ui.R

/**
 * Positive values resolve to green and negative values to red; exactly zero, including -0.0, and
 * NaN fail both checks and get the default text colour.
 */
fun getTextColor(value: Double, context: Context) =
    context.getColor(
        when {
            value > 0 -> R.color.functional_green
            value < 0 -> R.color.functional_red
            else -> R.color.text_default
        }
    )

/**
 * The method's type takes priority, and only a null type falls back to the lowercased name, so a
 * type like "bankTransfer" must match case-sensitively while a name "Cash" becomes "cash". Any key
 * with no match, including both fields null, falls back to the shop label.
 */
fun getMeansOfPayments(context: Context, method: PaymentMethod) =
    context.getString(
        when (method.type ?: method.name?.lowercase()) {
            // Card payments are told apart by the provider name
            "payment by bankcard", "bankCard" -> when (method.name) {
                "Victoriabank", "moldova-agroindbank" -> R.string.Paymenthistory_PaymentMethod_BankCard
                "Orange epayments" -> R.string.Paymenthistory_PaymentMethod_ECartela
                "Victoriabank co-brand bonus" -> R.string.Paymenthistory_PaymentMethod_CoBrandBonus
                else -> R.string.Paymenthistory_PaymentMethod_BankCard
            }
            "bankTransfer" -> R.string.Paymenthistory_PaymentMethod_BankTransfer
            "etopup", "e-top-up" -> R.string.Paymenthistory_PaymentMethod_OnlineRecharge
            "cashInTerminal" -> R.string.Paymenthistory_PaymentMethod_Terminal
            "voucer", "voucher", "scratch card", "scratch" -> R.string.Paymenthistory_PaymentMethod_RechargeCard
            "bank", "bank app/atm’s" -> R.string.Paymenthistory_PaymentMethod_ECartela
            "cash" -> R.string.Paymenthistory_PaymentMethod_OrangeShop
            "creditTransfer" -> R.string.Paymenthistory_PaymentMethod_TransferCredit
            "other" -> R.string.Paymenthistory_PaymentMethod_Other
            "payment cancellation" -> R.string.Paymenthistory_PaymentMethod_canceled
            else -> R.string.Paymenthistory_PaymentMethod_OrangeShop
        }
    )
