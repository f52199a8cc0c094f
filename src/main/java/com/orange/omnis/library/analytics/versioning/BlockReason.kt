/*
 * Reasons for a versioning block; VersioningBlock sends the constant's name as its value.
 */
package com.orange.omnis.library.analytics.versioning

enum class BlockReason {
    FORCE,
    EOF,
    OS
}
