/*
 * Analytics tag for the case management report form, carrying no parameters.
 */
package com.orange.omnis.library.analytics.telco.casemanagement

import com.orange.omnis.library.analytics.AnalyticsTag

class CaseManagementReportActivity : AnalyticsTag("case_management_report_form")
