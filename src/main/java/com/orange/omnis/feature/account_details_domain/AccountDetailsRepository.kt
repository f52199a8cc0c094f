package com.orange.omnis.feature.account_details_domain

import com.orange.omnis.feature.account_details_domain.model.AccountDetails
import com.orange.omnis.feature.account_details_domain.model.CreditLimit
import com.orange.omnis.feature.account_details_domain.model.CreditLimitBody
import com.orange.omnis.feature.account_details_domain.model.CreditLimitUi

/**
 * Data access for account details and credit limits. Each call takes the token explicitly and
 * reports success or failure only through its callback's Result.
 */
interface AccountDetailsRepository {
    fun getAccountDetails(userId: String, token: String, callback: (Result<List<AccountDetails>>) -> Unit)
    fun getAvailableCreditLimit(userId: String, accountId: String, token: String, callback: (Result<CreditLimitUi>) -> Unit)
    /**
     * Updates one credit limit, identified by userId, accountId and creditLimitId, with the values
     * in limitBody.
     */
    fun patchCreditLimit(
        userId: String,
        accountId: String,
        creditLimitId: String,
        token: String,
        limitBody: CreditLimitBody,
        channel: String,
        callback: (Result<CreditLimit>) -> Unit
    )
}
