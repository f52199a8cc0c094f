/*
 * Captures InstantMessaging as a runtime type key for the Messages binding.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.library.instantmessaging.InstantMessaging
import org.kodein.di.TypeReference

class MessagesInstantMessagingReference : TypeReference<InstantMessaging>()
