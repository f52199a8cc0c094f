/*
 * Analytics tag named sc_app_block_support_redirect, sent with no detail fields.
 */
package com.orange.omnis.library.analytics.securitycode

import com.orange.omnis.library.analytics.AnalyticsTag

class SCAppBlockSupportRedirect : AnalyticsTag(
    name = "sc_app_block_support_redirect"
)
