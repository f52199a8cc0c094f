/*
 * Base class for handlers of one NotificationType, with services resolved from the context's
 * Kodein container. onIntentReceived and onMessageReceived follow the same steps: the subclass
 * decides in handleIntent or handleMessage whether it takes the input. Only when it returns true
 * does the matching after-hook run. By default that hook asks NotificationsService to show a
 * pellet for handledNotificationType.
 */
package com.orange.omnis.notifications

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.notifications.database.NotificationDao
import com.orange.omnis.service.OmnisMobileService
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import org.kodein.di.KodeinAware

abstract class NotificationHandler(val context: Context, val priority: Int = 1) : KodeinAware {

    /**
     * The instance delegates below resolve from this container when they are first read.
     */
    override val kodein: Kodein = context.kodein

    abstract val handledNotificationType: NotificationType

    val mobileService by instance<OmnisMobileService>()
    val notificationDao by instance<NotificationDao>()

    @Deprecated("")
    open fun init(context: Context) = Unit

    abstract fun onNewToken(token: String)

    fun onIntentReceived(intent: Intent?): Boolean {
        // The default handleIntent returns false, so no pellet is shown unless a subclass
        // overrides it.
        val handleIntent = handleIntent(intent)
        if (handleIntent) onIntentHandled(intent)
        return handleIntent
    }

    open fun handleIntent(intent: Intent?): Boolean = false

    open fun onIntentHandled(intent: Intent?) = showPellet()

    /**
     * Returns handleMessage's result. The message is untyped, so each subclass must check its type
     * itself.
     */
    fun onMessageReceived(remoteMessage: Any?) = handleMessage(remoteMessage).also {
        if (it) onMessageHandled(remoteMessage)
    }

    abstract fun handleMessage(remoteMessage: Any?): Boolean
    open fun onMessageHandled(remoteMessage: Any?) = showPellet()

    private fun showPellet() {
        // notificationsService is declared further down, but its delegate already exists by the
        // time this can be called.
        notificationsService.showPellet(handledNotificationType)
    }

    open fun onNewIntent(activity: Activity, intent: Intent?) = Unit

    @Deprecated("")
    open fun turnNotificationsOn() = Unit

    @Deprecated("")
    open fun turnNotificationsOff() = Unit

    open fun setInAppMessagesDNDModeOff(context: Context) = Unit
    open fun setInAppMessagesDNDModeOn() = Unit

    open fun registerLifecycleCallbacks(owner: Application) = Unit

    private val notificationsService by instance<NotificationsService>()
    private val scope = DefaultScope()

    /**
     * Runs inside the base constructor, after the properties above. An override of init therefore
     * runs before the subclass's own properties are initialised.
     */
    init {
        init(context)
    }
}
