/*
 * Defines a parameterless analytics tag with the event name "survey_complete".
 */
package com.orange.omnis.library.analytics.telco.survey

import com.orange.omnis.library.analytics.AnalyticsTag

class SurveyFragmentAnswered : AnalyticsTag("survey_complete")
