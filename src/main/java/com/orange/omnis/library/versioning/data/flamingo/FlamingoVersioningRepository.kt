/*
 * Supplies the app's versioning status from the flamingo backend by delegating the fetch to the
 * flamingo repository. Its callback result is converted before reaching the caller: success values
 * are mapped to the domain model, and failures are passed on unchanged.
 */
package com.orange.omnis.library.versioning.data.flamingo

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.library.versioning.domain.Versioning
import com.orange.omnis.library.versioning.domain.VersioningRepository

import org.mapstruct.factory.Mappers

internal class FlamingoVersioningRepository(
    private val flamingoRepository: FlamingoRepository
) : BaseRepository(), VersioningRepository {

    /**
     * MapStruct's factory loads the implementation it generates for this abstract mapper class.
     */
    private val versioningMapper: FlamingoVersioningMapper =
        Mappers.getMapper(FlamingoVersioningMapper::class.java)

    override fun getVersioning(onComplete: (Result<Versioning>) -> Unit) {
        return flamingoRepository.getVersioning {
            it.fold(
                onSuccess = { onComplete(Result.success(versioningMapper.mapFromDto(it))) },
                onFailure = {
                    onComplete(Result.failure(it))
                }
            )
        }
    }
}
