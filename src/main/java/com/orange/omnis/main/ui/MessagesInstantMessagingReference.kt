package com.orange.omnis.main.ui

import com.orange.omnis.library.instantmessaging.InstantMessaging
import org.kodein.di.TypeReference as g0_2

/**
 * Typed key for the InstantMessaging that MessagesViewModel receives.
 */
class MessagesInstantMessagingReference : g0_2<InstantMessaging>()
