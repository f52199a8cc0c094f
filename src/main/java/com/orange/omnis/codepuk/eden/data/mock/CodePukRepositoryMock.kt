/*
 * Answers code PUK requests from fixed values without any remote call: the msisdn is ignored, and
 * the callback runs before getCodePukCustomer returns.
 */
package com.orange.omnis.codepuk.eden.data.mock

import com.orange.omnis.codepuk.domain.CodePukRepository
import com.orange.omnis.codepuk.model.CodePuk
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.OmnisError

internal class CodePukRepositoryMock : BaseRepository(), CodePukRepository {
    override fun getCodePukCustomer(
        msisdn: String,
        language: String,
        onComplete: (Result<CodePuk>) -> Unit
    ) {
        // The language match ignores case, so "FR" and "fr" both succeed; any other language fails
        // with OmnisError.Unknown.
        val codePuk =
            when (language.lowercase()) {
                "fr" -> Result.success(CodePuk("1", "123456", "654321", "1234"))
                else -> Result.failure(OmnisError.Unknown())
            }
        onComplete(codePuk)
    }
}
