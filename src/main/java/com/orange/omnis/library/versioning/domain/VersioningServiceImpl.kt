/*
 * Passes repository results through to callers, adjusted by the stored optional-versions choice.
 * An optional update is reported as no update when the user has turned optional versions off, and
 * a mandatory update switches that choice back on.
 */
package com.orange.omnis.library.versioning.domain

class VersioningServiceImpl(
    private val versioningRepository: VersioningRepository,
    private val versioningPreferences: VersioningPreferences
) : VersioningService {

    override fun getVersioning(onComplete: (Result<Versioning>) -> Unit) {
        versioningRepository.getVersioning { result ->
            val versioning = result.getOrNull()
            val versioningState = versioning?.state

            // A failed result gives a null state, so failures fall to the else branch and pass
            // through unchanged.
            if (versioningState == VersioningState.OPTIONAL_UPDATE &&
                versioningPreferences.showNewOptionalVersions == false
            ) {
                // optional update while optional versions are turned off, returns no update
                onComplete(Result.success(Versioning(VersioningState.NO_UPDATE)))
            } else {
                if (versioningState == VersioningState.MANDATORY_UPDATE) {
                    // on a mandatory update, turn optional versions back on
                    versioningPreferences.showNewOptionalVersions = true
                }
                // returns result
                onComplete(result)
            }
        }
    }

    override fun updateOptionalVersionsPreference(showNewOptionalVersions: Boolean) {
        versioningPreferences.showNewOptionalVersions = showNewOptionalVersions
    }
}
