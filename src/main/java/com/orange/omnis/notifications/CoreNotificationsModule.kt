/*
 * Builds the Kodein module that wires the notification feature: one Room-backed database, DAOs
 * taken from it, preferences, and the two services that consume every bound NotificationHandler.
 * All bindings are singletons, so each consumer shares one instance.
 */
package com.orange.omnis.notifications

import androidx.room.Room
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.coreDomainModule
import com.orange.omnis.notifications.database.NotificationDao
import com.orange.omnis.notifications.database.NotificationDatabase
import com.orange.omnis.notifications.database.NotificationTypeDao
import com.orange.omnis.service.OmnisMobileService
import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val coreNotificationsModule = Kodein.Module(name = "coreNotificationsModule") {
    // importOnce keeps the domain bindings from being imported a second time when another module
    // has already imported them.
    importOnce(coreDomainModule)

    // When no migration exists for a schema version change, Room drops and recreates the database,
    // so stored rows are lost rather than the app failing to open it.
    bind<NotificationDatabase>() with singleton {
        Room.databaseBuilder(instance(), NotificationDatabase::class.java, "notification.db")
            .addCallback(NotificationDatabase.PrepopulateCallback())
            .fallbackToDestructiveMigration()
            .build()
    }
    bind<NotificationDao>() with singleton {
        // Resolved lazily through the container
        val notificationDatabase: NotificationDatabase by kodein.instance()
        notificationDatabase.notificationDao()
    }
    bind<NotificationTypeDao>() with singleton {
        val notificationDatabase: NotificationDatabase by kodein.instance()
        notificationDatabase.notificationTypeDao()
    }

    bind<NotificationsPreferences>() with singleton { NotificationsPreferences(instance()) }

    bind<NotificationsService>() with singleton {
        val service: OmnisMobileService = instance()
        val preferences: NotificationsPreferences = instance()
        // Collects every NotificationHandler bound in the container, in whatever order the
        // container returns them.
        val handlers: List<NotificationHandler> = allInstances()
        val dao: NotificationTypeDao = instance()
        val configuration: OmnisConfiguration = instance()
        NotificationsService(
            service,
            handlers,
            preferences,
            dao,
            configuration
        )
    }
    bind<OmnisMessagingService>() with singleton {
        // Handlers are ordered highest priority first, e.g. priorities 3, 10 and 5 become 10, 5,
        // 3.
        OmnisMessagingService(
            allInstances<NotificationHandler>()
                .sortedByDescending { it.priority },
            instance(),
            instance()
        )
    }

    bind<CoreNotificationsLibrariesHandler>() with singleton { CoreNotificationsLibrariesHandler() }

    bind<NotificationsPermissionStartupTask>() with singleton { NotificationsPermissionStartupTask(instance(), 9999) }
}

/**
 * The alias refers to the same module object, so both names give identical bindings.
 */
@Deprecated("Use coreNotificationsModule")
val notificationsModule: Kodein.Module = coreNotificationsModule
