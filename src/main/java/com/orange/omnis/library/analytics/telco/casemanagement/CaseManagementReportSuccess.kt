/*
 * Analytics tag for a successful case report that passes four strings under camelCase keys, unlike
 * the snake_case keys of the other case management tags.
 */
package com.orange.omnis.library.analytics.telco.casemanagement

import com.orange.omnis.library.analytics.AnalyticsTag

class CaseManagementReportSuccess(serviceType: String, issueType: String, relatedService: String, issuesNature: String) : AnalyticsTag("case_management_success", mapOf("serviceType" to serviceType, "issueType" to issueType, "relatedService" to relatedService, "issuesNature" to issuesNature))
