/*
 * Maps each message kind to the lowercase string that TagSendIm and TagReceiveIm send as
 * object_type.
 */
package com.orange.omnis.library.analytics.im

enum class MessageType(var value: String) {
    TEXT(value = "text"),
    EMOJI(value = "emoji"),
    IMAGE(value = "image"),
    GIF(value = "gif"),
    AUDIO(value = "audio"),
    VIDEO(value = "video"),
    FILE(value = "file"),
    TRANSACTION(value = "transaction"),
    DELETED(value = "deleted")
}
