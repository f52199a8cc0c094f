/*
 * Fetches a customer's PUK codes asynchronously and reports the outcome through a result callback.
 */
package com.orange.omnis.codepuk.domain

import com.orange.omnis.codepuk.model.CodePuk

interface CodePukRepository {
    fun getCodePukCustomer(msisdn:String, language: String, onComplete: (Result<CodePuk>) -> Unit)
}
