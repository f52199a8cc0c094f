/*
 * Analytics tag named multiline_manage, sent with no detail fields.
 */
package com.orange.omnis.library.analytics.multilines

import com.orange.omnis.library.analytics.AnalyticsTag

class MultiLineManageButtonClick :
    AnalyticsTag("multiline_manage")
