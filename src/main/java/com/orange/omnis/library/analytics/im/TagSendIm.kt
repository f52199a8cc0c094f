/*
 * Builds im_send_objects with object_type from the enum and object_size as a decimal string, so
 * TEXT with 12 gives text and "12".
 */
package com.orange.omnis.library.analytics.im

import com.orange.omnis.library.analytics.AnalyticsTag

class TagSendIm(type: MessageType, size: Int) : AnalyticsTag(
    name = "im_send_objects",
    details = mapOf(Pair("object_type", type.value), Pair("object_size", size.toString()))
)
