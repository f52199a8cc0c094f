/*
 * Base class for a chat support integration. Subclasses provide setup, visibility and
 * initialization checks, and user data, while startChat takes the Kodein container from the
 * context and logs a ChatSupportPage analytics event.
 */
package com.orange.omnis.library.chatsupport

import android.content.Context
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.ChatSupportPage
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instanceOrNull

abstract class ChatSupport : KodeinAware {

    /**
     * Resolved from kodein, which only startChat assigns; it is null when no AnalyticsLogger is
     * bound.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    override lateinit var kodein: Kodein

    /**
     * Overrides should call super, because it assigns kodein before the logger is read.
     */
    open fun startChat(context: Context) {
        this.kodein = context.kodein
        analyticsLogger?.logEvent(ChatSupportPage())
    }

    abstract fun init(context: Context)

    /**
     * @return true if support chat is visible. False otherwise.
     */
    abstract fun isVisible(): Boolean

    /**
     * @return true if support chat is initialized. False otherwise.
     */
    abstract fun isInitialized(): Boolean
    abstract fun setAdditionalInfo(data: MutableMap<String, String>)

    abstract fun setUserInfo(key: String, value: String)
}
