/*
 * Resolves PUK codes by asking the repository with the user's language. It logs a success or
 * failure analytics event, then forwards the same result to the caller. Help articles are read
 * synchronously from the ace catalog named CODEPUK, which must already be loaded. Their titles and
 * descriptions are copied into a fresh list.
 */
package com.orange.omnis.codepuk.domain

import com.orange.omnis.codepuk.model.Article
import com.orange.omnis.codepuk.model.CodePuk
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.analyticsErrorCode
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.puk.CodePukError
import com.orange.omnis.library.analytics.telco.puk.CodePukSuccess
import com.orange.omnis.universe.ace.domain.AceService
import java.util.Locale

class CodePukServiceImpl(
        private val codePukRepository: CodePukRepository,
        private val userService: UserService,
        private val aceService: AceService,
        private val analyticsLogger: AnalyticsLogger?
): CodePukService{

    companion object {
        private const val ACE_CODE_PUK = "CODEPUK"
    }

    @Deprecated("Not implemented")
    override fun getCodePukCustomer(msisdn: String, language: String, onComplete: (Result<CodePuk>) -> Unit) {
        // No implementation; does nothing.
    }

    /**
     * The language sent is the user's preferred locale, or the device locale if none is set, as an
     * uppercased language code; for example, French gives "FR".
     */
    override fun getCustomerPukCodes(msisdn: String, onComplete: (Result<CodePuk>) -> Unit) {
        codePukRepository.getCodePukCustomer(msisdn, (userService.preferredLanguage.value
                ?: Locale.getDefault()).language.uppercase(Locale.ROOT)) { result ->
            if (result.isSuccess) {
                val codePuk = result.getOrThrow()
                analyticsLogger?.logEvent(CodePukSuccess())
                onComplete(Result.success(codePuk))
            }
            // A Result is either success or failure, so onComplete runs exactly once per response;
            // an empty analytics error code is logged as the text "null".
            result.exceptionOrNull()?.let { error ->
                analyticsLogger?.logEvent(CodePukError((error as OmnisError).analyticsErrorCode.ifEmpty { "null" }))
                onComplete(Result.failure(error))
            }
        }
    }

    /**
     * Returns an empty list when no catalogs are loaded, when no catalog is named CODEPUK, or when
     * that catalog's items are null; only the first matching catalog is read.
     */
    override fun getListOfPUKCodeArticles(): List<Article>{
        val articleList = arrayListOf<Article>()
        val aceCatalogs = aceService.aceCatalogs.value


        aceCatalogs?.let {
            it.firstOrNull { ace -> ace.name == ACE_CODE_PUK }?.let { aceCatalog ->
                aceCatalog.items?.let { aceCatItem ->
                    for (item in aceCatItem) {
                        articleList.add(Article(item.title, item.description))
                    }
                }
            }

        }
        return articleList

    }



}
