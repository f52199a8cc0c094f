/*
 * Analytics tag named sc_setup_onboarding_welcome_skipped, sent with no detail fields.
 */
package com.orange.omnis.library.analytics.securitycode

import com.orange.omnis.library.analytics.AnalyticsTag

class SCSetupOnboardingWelcomeSkipped : AnalyticsTag(
    name = "sc_setup_onboarding_welcome_skipped"
)
