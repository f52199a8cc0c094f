/*
 * Analytics tag for a successful case addition that passes the case type and the case reason under
 * snake_case parameter keys.
 */
package com.orange.omnis.library.analytics.telco.casemanagement

import com.orange.omnis.library.analytics.AnalyticsTag

class CaseManagementAddSuccess(caseType : String, caseReason: String) : AnalyticsTag("case_management_add_success", mapOf( "case_type" to caseType, "case_reason" to caseReason))
