/*
 * Builds the code_puk_launch event, which carries no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.puk

import com.orange.omnis.library.analytics.AnalyticsTag

class CodePukLaunch : AnalyticsTag("code_puk_launch")
