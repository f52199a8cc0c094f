/*
 * Builds the versioning_block tag, sending the reason's constant name as its value.
 */
package com.orange.omnis.library.analytics.versioning

import com.orange.omnis.library.analytics.AnalyticsTag

class VersioningBlock(reason : BlockReason) : AnalyticsTag(
    "versioning_block",
    mapOf("reason" to reason.name)
)
