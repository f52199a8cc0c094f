/*
 * Event tag with a fixed name and no details, enabled by default.
 */
package com.orange.omnis.library.analytics

class ChatSupportPage : AnalyticsTag(
    name = "chat_support_page"
)
