/*
 * Defines a parameterless analytics tag with the event name "survey_popup".
 */
package com.orange.omnis.library.analytics.telco.survey

import com.orange.omnis.library.analytics.AnalyticsTag

class SurveyPopup : AnalyticsTag("survey_popup")
