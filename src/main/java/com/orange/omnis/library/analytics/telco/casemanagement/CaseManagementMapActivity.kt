/*
 * Analytics tag for the case management map event, carrying no parameters.
 */
package com.orange.omnis.library.analytics.telco.casemanagement

import com.orange.omnis.library.analytics.AnalyticsTag

class CaseManagementMapActivity : AnalyticsTag("case_management_map")
