/*
 * Defines a parameterless analytics tag with the event name "survey_later".
 */
package com.orange.omnis.library.analytics.telco.survey

import com.orange.omnis.library.analytics.AnalyticsTag

class SurveyPopupLater : AnalyticsTag("survey_later")
