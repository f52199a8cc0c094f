/*
 * Action names for loyalty program analytics; the tags send each name lowercased, such as
 * loyalty_program_start.
 */
package com.orange.omnis.feature.loyalty_program.ui.analytic

enum class LPActionName {
    LOYALTY_PROGRAM_START,
    LOYALTY_PROGRAM_SUCCESS,
    LOYALTY_PROGRAM_ERROR
}
