/*
 * A two-valued kind of terms journey; neither constant carries data or behaviour here.
 */
package com.orange.omnis.config

enum class TermsAndConditionsJourneyType {
    TC_FILES,
    ABOUT_FILES
}
