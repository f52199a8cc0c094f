/*
 * Analytics tag for the fiber tip in case management, with no parameters.
 */
package com.orange.omnis.library.analytics.telco.casemanagement

import com.orange.omnis.library.analytics.AnalyticsTag

class CaseManagementFiberTip : AnalyticsTag("case_management_fiber_tip")
