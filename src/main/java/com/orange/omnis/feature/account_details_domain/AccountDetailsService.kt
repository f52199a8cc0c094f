package com.orange.omnis.feature.account_details_domain

import com.orange.omnis.feature.account_details_domain.model.AccountDetails
import com.orange.omnis.feature.account_details_domain.model.CreditLimit
import com.orange.omnis.feature.account_details_domain.model.CreditLimitUi

/**
 * Same operations as AccountDetailsRepository but without a publicKeyId parameter, so callers never pass
 * one. Outcomes arrive only through the callback's Result.
 */
interface AccountDetailsService {
    fun getAccountDetails(language: String, callback: (Result<List<AccountDetails>>) -> Unit)
    fun getAvailableCreditLimit(accountId: String, language: String, callback: (Result<CreditLimitUi>) -> Unit)
    fun patchCreditLimit(
        accountId: String,
        creditLimitId: String,
        selectedLimit: String,
        language: String,
        callback: (Result<CreditLimit>) -> Unit
    )
}
