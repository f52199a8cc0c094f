/*
 * Versioning lookup plus a setter for the optional-versions display choice.
 */
package com.orange.omnis.library.versioning.domain

interface VersioningService {
    fun getVersioning(onComplete: (Result<Versioning>) -> Unit)
    fun updateOptionalVersionsPreference(showNewOptionalVersions: Boolean)
}
