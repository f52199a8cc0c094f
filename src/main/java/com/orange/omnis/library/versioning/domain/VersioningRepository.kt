/*
 * Supplies versioning data by passing a Result to a callback.
 */
package com.orange.omnis.library.versioning.domain

interface VersioningRepository {
    fun getVersioning(onComplete: (Result<Versioning>) -> Unit)
}
