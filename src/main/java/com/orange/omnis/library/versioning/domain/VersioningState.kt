/*
 * The four states a versioning check can report.
 */
package com.orange.omnis.library.versioning.domain

enum class VersioningState {
    NO_UPDATE,
    MANDATORY_UPDATE,
    OPTIONAL_UPDATE,
    END_OF_LIFE
}
