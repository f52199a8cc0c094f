/*
 * Builds im_received_objects with object_type from the enum and object_size as a decimal string,
 * so IMAGE with 2048 gives image and "2048".
 */
package com.orange.omnis.library.analytics.im

import com.orange.omnis.library.analytics.AnalyticsTag

class TagReceiveIm(type: MessageType, size: Int) : AnalyticsTag(
    name = "im_received_objects",
    details = mapOf(Pair("object_type", type.value), Pair("object_size", size.toString()))
)
