package com.orange.omnis.codepuk.flamingo.data

import com.orange.omnis.codepuk.domain.CodePukRepository
import com.orange.omnis.codepuk.flamingo.api.CodePukApi
import com.orange.omnis.codepuk.model.CodePuk
import com.orange.omnis.data.BaseRepository

import org.mapstruct.factory.Mappers

/**
 * Implementation of CodePukRepository based on Flamingo server api endpoints
 * @param codePukApi the API used to get the CodePuk information
 */
internal class CodePukRepositoryImpl(private val codePukApi: CodePukApi) : BaseRepository(), CodePukRepository {

    /**
     * The mapper is obtained through a_2.c once per repository instance and reused for every
     * response.
     */
    private val codePukMapper = Mappers.getMapper(FlamingoCodePukMapper::class.java)

    /**
     * See [CodePukRepository.getCodePukCustomer]
     */
    override fun getCodePukCustomer(msisdn: String, language: String, onComplete: (Result<CodePuk>) -> Unit) {
        // The identifier type is always "msisdn"; the language parameter is not sent with this
        // request.
        enqueueMap(codePukApi.getCodePukCustomer("msisdn", msisdn), onComplete = onComplete) {
            codePukMapper.mapFromFlamingoCodePuk(it)
        }
    }
}
