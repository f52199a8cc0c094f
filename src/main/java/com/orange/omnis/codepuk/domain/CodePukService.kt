/*
 * Offers PUK code lookup for a number, with the outcome delivered to a callback, and a synchronous
 * list of help articles.
 */
package com.orange.omnis.codepuk.domain

import com.orange.omnis.codepuk.model.Article
import com.orange.omnis.codepuk.model.CodePuk

interface CodePukService {
    fun getCustomerPukCodes (msisdn: String, onComplete: (Result<CodePuk>) -> Unit)
    fun getListOfPUKCodeArticles(): List<Article>
    @Deprecated("Not implemented")
    fun getCodePukCustomer(msisdn:String, language: String, onComplete: (Result<CodePuk>) -> Unit)
}
