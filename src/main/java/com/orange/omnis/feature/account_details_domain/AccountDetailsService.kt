package com.orange.omnis.feature.account_details_domain

import com.orange.omnis.feature.account_details_domain.model.AccountDetails
import com.orange.omnis.feature.account_details_domain.model.CreditLimit
import com.orange.omnis.feature.account_details_domain.model.CreditLimitUi

/**
 * Same operations as AccountDetailsRepository but without a token parameter, so callers never pass
 * one. Outcomes arrive only through the callback's Result.
 */
interface AccountDetailsService {
    fun getAccountDetails(userId: String, callback: (Result<List<AccountDetails>>) -> Unit)
    fun getAvailableCreditLimit(userId: String, accountId: String, callback: (Result<CreditLimitUi>) -> Unit)
    fun patchCreditLimit(
        userId: String,
        accountId: String,
        creditLimitId: String,
        channel: String,
        callback: (Result<CreditLimit>) -> Unit
    )
}
