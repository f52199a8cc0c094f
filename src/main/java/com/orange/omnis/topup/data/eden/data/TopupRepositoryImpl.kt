/*
 * Eden-backed repository that builds Retrofit calls from TopupApi and passes each to the base
 * class's enqueueMap with the caller's callback and a mapping lambda. Error bodies are turned into
 * messages through parseError.
 */
package com.orange.omnis.topup.data.eden.data

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.topup.data.eden.api.TopupApi
import com.orange.omnis.topup.data.eden.utils.JsonUtils
import com.orange.omnis.topup.domain.model.TopupRepository
import com.orange.omnis.topup.domain.model.entities.CreditCardTransaction
import okhttp3.ResponseBody
import org.json.JSONObject

internal class TopupRepositoryImpl(private val topupApi: TopupApi) : TopupRepository, BaseRepository() {

    /**
     * Reads the error body once and returns its displayMessage when the text is a JSON object
     * holding that key; otherwise returns the raw text, or null without a body.
     */
    override fun parseError(responseBody: ResponseBody?): String? {
        val errorText = responseBody?.string()
        return if (errorText != null && JsonUtils.isJSONValid(errorText) && JSONObject(errorText).has("displayMessage")) {
            JSONObject(errorText).getString("displayMessage")
        } else {
            errorText
        }
    }

    override fun rechargeAccountByScratchCard(language: String, accountNumber: String?, beneficiaryPhoneNumber: String, scratchCardNumber: String, onComplete: (Result<Unit>) -> Unit) {
        // Arguments map by position: accountNumber becomes msisdn and the beneficiary becomes
        // msisdnTo, so reordering the API parameters would swap them.
        enqueueMap(topupApi.rechargeAccountByScratchCard(language, accountNumber, beneficiaryPhoneNumber, code = scratchCardNumber), onComplete = onComplete) {}
    }

    override fun transferCredit(language: String, otpCode: String?, beneficiaryPhoneNumber: String, amount: Double, principalAccountType: String?, countryCode: String?, onComplete: (Result<String>) -> Unit) {
        // countryCode fills the subscriberCode slot, otpCode and principalAccountType are not
        // sent, and the Unit response is mapped through toString.
        enqueueMap(topupApi.transferCredit(language, beneficiaryPhoneNumber, amount, countryCode), onComplete = onComplete) { it.toString() }
    }

    override fun getCreditCardTransactions(identifierValue: String, identifierType: String, token: String?, onComplete: (Result<List<CreditCardTransaction>>) -> Unit) {
        // pas implementé pour Eden
    }
}
