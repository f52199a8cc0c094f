/*
 * Analytics tag for a case management error, carrying no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.casemanagement

import com.orange.omnis.library.analytics.AnalyticsTag

class CaseManagementReportError : AnalyticsTag("case_management_error")
