package com.orange.omnis.main.ui

import com.orange.omnis.library.instantmessaging.InstantMessaging
import rw.g0_2

/**
 * Typed key for the InstantMessaging that MessagesViewModel receives.
 */
class MessagesInstantMessagingReference : g0_2<InstantMessaging>()
