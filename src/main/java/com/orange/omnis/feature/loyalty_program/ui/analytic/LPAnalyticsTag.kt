/*
 * Tag names for loyalty program analytics; both tag classes send LOYALTY_PROGRAM by its enum name.
 */
package com.orange.omnis.feature.loyalty_program.ui.analytic

enum class LPAnalyticsTag {
    LOYALTY_PROGRAM,
    LOYALTY_PROGRAM_SEARCH
}
