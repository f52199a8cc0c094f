/*
 * Fetches account details, reads the offered credit limits and patches a credit limit through the
 * injected API, turning response DTOs into domain models. Each public method builds an API call
 * and passes it to enqueueMap with the shared exception mapper, the caller's callback and a lambda
 * that maps the response body. A null body makes that lambda yield null instead of calling a
 * mapper. The private mappers at the end convert DTOs. toAdaptCreditLimit expands one credit limit
 * into a list with one entry per offered value.
 */
package com.orange.omnis.feature.account_details_data

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.feature.account_details_data.model.AccountDetailDto
import com.orange.omnis.feature.account_details_data.model.CreditLimitDto
import com.orange.omnis.feature.account_details_domain.AccountDetailsRepository
import com.orange.omnis.feature.account_details_domain.model.AccountDetails
import com.orange.omnis.feature.account_details_domain.model.AvailableLimit
import com.orange.omnis.feature.account_details_domain.model.CreditLimit
import com.orange.omnis.feature.account_details_domain.model.CreditLimitBody
import com.orange.omnis.feature.account_details_domain.model.CreditLimitUi
import com.orange.omnis.feature.account_details_domain.utils.AccountHttpExceptionMapper

class AccountDetailsRepositoryImpl(private val accountDetailsAPI: AccountDetailsAPI) : BaseRepository(),
    AccountDetailsRepository {

    /**
     * One mapper per repository instance, shared by all three calls.
     */
    private val exceptionMapper = AccountHttpExceptionMapper()

    override fun getAccountDetails(publicKeyId: String, language: String, onComplete: (Result<List<AccountDetails>>) -> Unit) {
        accountDetailsAPI.getAccountDetails(publicKeyId, publicKeyId, language)
            .enqueueMap(exceptionMapper, onComplete) { dtoList -> dtoList?.toAccountDetails() }
    }

    override fun getAvailableCreditLimit(
        accountId: String,
        publicKeyId: String,
        language: String,
        onComplete: (Result<CreditLimitUi>) -> Unit
    ) {
        accountDetailsAPI.getAvailableCreditLimit(accountId, publicKeyId, publicKeyId, language)
            .enqueueMap(exceptionMapper, onComplete) { creditLimitDto -> creditLimitDto?.toAdaptCreditLimit(accountId) }
    }

    override fun patchCreditLimit(
        accountId: String,
        creditLimitId: String,
        publicKeyId: String,
        selectedLimit: String,
        body: CreditLimitBody,
        language: String,
        onComplete: (Result<CreditLimit>) -> Unit
    ) {
        accountDetailsAPI.patchCreditLimit(accountId, creditLimitId, publicKeyId, publicKeyId, body, language)
            .enqueueMap(exceptionMapper, onComplete) { creditLimitDto -> creditLimitDto?.toCreditLimit() }
    }

    /** Mapper **/

    private fun List<AccountDetailDto>.toAccountDetails() : ArrayList<AccountDetails> {
        // Builds a new list in input order, with one AccountDetails per DTO; an empty input gives
        // an empty list.
        val list = ArrayList<AccountDetails>()
        this.forEach {
            val element = AccountDetails(
                id = it.id,
                creditLimit = it.creditLimit.toCreditLimit()
            )
            list.add(element)
        }
        return list
    }

    /**
     * Copies the three fields one-for-one, so availableValue and currentValue keep any null they
     * hold.
     */
    private fun CreditLimitDto.toCreditLimit(): CreditLimit {
        return CreditLimit(
            id = id,
            availableValue = availableValue,
            currentValue = currentValue
        )
    }

    /**
     * availableValue ["100","200"] with currentValue "200" gives two entries at positions 0 and 1,
     * and only the second is selected and activated.
     */
    private fun CreditLimitDto.toAdaptCreditLimit(accountId: String): CreditLimitUi {
        val availableLimits = ArrayList<AvailableLimit>()
        // The match ignores case. A null currentValue matches no element, and a null
        // availableValue leaves the list empty.
        this.availableValue?.forEachIndexed { index, element ->
            val availableLimit = AvailableLimit(
                accountId = accountId,
                creditLimitId = this.id,
                isSelected = this.currentValue.equals(element, ignoreCase = true),
                value =  element,
                currentLimit = this.currentValue,
                isActivated = this.currentValue.equals(element, ignoreCase = true),
                position = index
            )
            availableLimits.add(availableLimit)
        }
        return CreditLimitUi(
            id = this.id,
            creditLimits = availableLimits,
            currentValue = this.currentValue
        )
    }
}
