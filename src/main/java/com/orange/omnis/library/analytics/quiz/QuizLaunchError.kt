/*
 * Analytics tag named quiz_launch_error, sent with no detail fields.
 */
package com.orange.omnis.library.analytics.quiz

import com.orange.omnis.library.analytics.AnalyticsTag

class QuizLaunchError :
    AnalyticsTag("quiz_launch_error")
