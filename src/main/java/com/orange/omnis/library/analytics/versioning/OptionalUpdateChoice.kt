/*
 * Optional update choices; VersioningOptionalUpdate reports the chosen constant's name.
 */
package com.orange.omnis.library.analytics.versioning

enum class OptionalUpdateChoice {
    UPDATE,
    CONTINUE,
    NEVER
}
