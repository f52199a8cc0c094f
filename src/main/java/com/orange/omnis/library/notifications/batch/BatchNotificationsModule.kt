/*
 * Registers three singleton bindings in a Kodein module: the notification handler built from
 * whatever the container resolves for its constructor argument, the Batch version-click listener,
 * and the info menu item.
 */
package com.orange.omnis.library.notifications.batch

import com.orange.omnis.library.notifications.batch.menu.BatchInfoMenuItem
import com.orange.omnis.main.ui.VersionClickListener

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

/** The module used to inject the implementations when we need the Batch notification library. */
val batchNotificationsModule =
  Kodein.Module("batchNotificationsModule") {
    bind<BatchNotificationHandler>() with singleton { BatchNotificationHandler(instance()) }
    // Each container including this module hands out one listener instance, so its click counter
    // is shared by all callers.
    bind<VersionClickListener>() with singleton { BatchVersionClickListenerImpl() }
    bind<BatchInfoMenuItem>() with singleton { BatchInfoMenuItem() }
  }
