/*
 * Builds the versioning_optional_update tag; renaming an OptionalUpdateChoice constant changes the
 * reported choice value.
 */
package com.orange.omnis.library.analytics.versioning

import com.orange.omnis.library.analytics.AnalyticsTag

class VersioningOptionalUpdate(choice : OptionalUpdateChoice) : AnalyticsTag(
    "versioning_optional_update",
    mapOf("choice" to choice.name)
)
