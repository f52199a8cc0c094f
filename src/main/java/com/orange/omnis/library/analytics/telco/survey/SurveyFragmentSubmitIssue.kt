/*
 * Defines a parameterless analytics tag with the event name "survey_report_issue".
 */
package com.orange.omnis.library.analytics.telco.survey

import com.orange.omnis.library.analytics.AnalyticsTag

class SurveyFragmentSubmitIssue : AnalyticsTag("survey_report_issue")
