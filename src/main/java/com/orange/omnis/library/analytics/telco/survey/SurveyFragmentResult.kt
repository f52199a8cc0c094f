/*
 * Defines a parameterless analytics tag with the event name "survey_results".
 */
package com.orange.omnis.library.analytics.telco.survey

import com.orange.omnis.library.analytics.AnalyticsTag

class SurveyFragmentResult : AnalyticsTag("survey_results")
