/*
 * Persists notification state in SharedPreferences through BasePreferences: the time of the last
 * permission prompt and, for each notification handler, the last token sent to it.
 */
package com.orange.omnis.notifications

import android.content.SharedPreferences
import com.orange.omnis.domain.BasePreferences

class NotificationsPreferences(preferences: SharedPreferences) : BasePreferences(preferences) {

    private var lastNotificationsPermissionPromptTimestamp: Long?
        get() = readPreference(PREF_LAST_NOTIFICATIONS_PERMISSION_PROMPT_TIMESTAMP, Long::class.java)
        set(value) = writePreference(PREF_LAST_NOTIFICATIONS_PERMISSION_PROMPT_TIMESTAMP, value, Long::class.java)

    /**
     * Keyed by the handler's class name; each value is the last token that handler was given.
     */
    private var tokenSentByHandler: Map<String, String>
        get() = readPreferenceMap(PREF_TOKEN_SENT_BY_HANDLER, String::class.java, String::class.java)
        set(value) = writePreferenceMap(PREF_TOKEN_SENT_BY_HANDLER, value, String::class.java, String::class.java)

    val permissionPromptTimestamp: Long? get() = lastNotificationsPermissionPromptTimestamp

    fun hasTokenBeenSentToHandler(token: String, handlerClazz: Class<out NotificationHandler>): Boolean {
        // A handler with no entry gives null, which never equals a token, so the token counts as
        // not sent.
        return tokenSentByHandler[handlerClazz.name] == token
    }

    fun setTokenSentToHandler(token: String, handlerClazz: Class<out NotificationHandler>) {
        // Copies the stored map, adds or overwrites this handler's entry, and writes the whole map
        // back, keeping the other handlers' entries.
        tokenSentByHandler = tokenSentByHandler.toMutableMap()
                .apply {
                    put(handlerClazz.name, token)
                }
    }

    fun updatePermissionPromptTimestamp() {
        // Wall-clock milliseconds since the epoch, later read back as an Instant to count days.
        lastNotificationsPermissionPromptTimestamp = System.currentTimeMillis()
    }

    companion object {
        private const val PREF_PREFIX = "notifications"
        private const val PREF_LAST_NOTIFICATIONS_PERMISSION_PROMPT_TIMESTAMP = "${PREF_PREFIX}_last_notifications_permission_prompt_timestamp"
        private const val PREF_TOKEN_SENT_BY_HANDLER = "${PREF_PREFIX}_token_sent_by_handler"
    }
}
