/*
 * Sends the API call through BaseRepository's enqueueMap. It converts the returned entity to the
 * domain model with a MapStruct-generated mapper before passing the result to onComplete.
 */
package com.orange.omnis.codepuk.eden.data

import android.util.Log
import com.orange.omnis.codepuk.domain.CodePukRepository
import com.orange.omnis.codepuk.eden.api.CodePukApi
import com.orange.omnis.codepuk.eden.entities.CodePukEntities
import com.orange.omnis.codepuk.model.CodePuk
import com.orange.omnis.data.BaseRepository
import org.mapstruct.factory.Mappers

class CodePukRepositoryImpl(private val codePukApi: CodePukApi): BaseRepository(), CodePukRepository {

        /**
         * The mapper is obtained once per repository from MapStruct's factory, which loads the
         * generated implementation of the abstract mapper class.
         */
        private val codePukMapper = Mappers.getMapper(EdenCodePukMapper::class.java)

    override fun getCodePukCustomer(msisdn: String, language: String, onComplete: (Result<CodePuk>) -> Unit) {
        enqueueMap(codePukApi.getCodePukCustomer(language, msisdn), onComplete = onComplete) { codePukDto:CodePukEntities ->
            codePukMapper.mapFromEdenCodePuk(codePukDto).also {
                // Logs that the result was mapped, without its contents, to the debug log.
                Log.d("CODEPUK", "Code PUK mapped")
            }
        }
    }

}
