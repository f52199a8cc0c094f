/*
 * Analytics tag for a failed case addition that passes the error detail and the error code under
 * snake_case keys, with the detail inserted first.
 */
package com.orange.omnis.library.analytics.telco.casemanagement

import com.orange.omnis.library.analytics.AnalyticsTag

class CaseManagementAddError(error_code: String, error_detail: String) : AnalyticsTag("case_management_add_error", mapOf("error_detail" to error_detail, "error_code" to  error_code))
