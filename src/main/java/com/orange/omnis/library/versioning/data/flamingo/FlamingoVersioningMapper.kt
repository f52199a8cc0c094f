/*
 * Converts a flamingo versioning DTO into the domain Versioning by translating its numeric state
 * code.
 */
package com.orange.omnis.library.versioning.data.flamingo

import com.orange.omnis.flamingo.entities.VersioningDto
import com.orange.omnis.library.versioning.domain.Versioning
import com.orange.omnis.library.versioning.domain.VersioningState

import org.mapstruct.Mapper

@Mapper
internal abstract class FlamingoVersioningMapper {
    fun mapFromDto(versioning: VersioningDto) = Versioning(
        when (versioning.state) {
            1 -> VersioningState.MANDATORY_UPDATE
            2 -> VersioningState.OPTIONAL_UPDATE
            3 -> VersioningState.END_OF_LIFE
            else -> VersioningState.NO_UPDATE
        }
    )
}
