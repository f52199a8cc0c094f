/*
 * Defines a parameterless analytics tag with the event name "survey_start".
 */
package com.orange.omnis.library.analytics.telco.survey

import com.orange.omnis.library.analytics.AnalyticsTag

class SurveyPopupStart : AnalyticsTag("survey_start")
