package com.orange.omnis.feature.account_details_domain

import com.orange.omnis.feature.account_details_domain.model.AccountDetails
import com.orange.omnis.feature.account_details_domain.model.CreditLimit
import com.orange.omnis.feature.account_details_domain.model.CreditLimitBody
import com.orange.omnis.feature.account_details_domain.model.CreditLimitUi

/**
 * Data access for account details and credit limits. Each call takes the language explicitly and
 * reports success or failure only through its callback's Result.
 */
interface AccountDetailsRepository {
    fun getAccountDetails(publicKeyId: String, language: String, callback: (Result<List<AccountDetails>>) -> Unit)
    fun getAvailableCreditLimit(accountId: String, publicKeyId: String, language: String, callback: (Result<CreditLimitUi>) -> Unit)
    /**
     * Updates one credit limit, identified by accountId, creditLimitId and publicKeyId, with the
     * values in body.
     */
    fun patchCreditLimit(
        accountId: String,
        creditLimitId: String,
        publicKeyId: String,
        selectedLimit: String,
        body: CreditLimitBody,
        language: String,
        callback: (Result<CreditLimit>) -> Unit
    )
}
