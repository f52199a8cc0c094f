package com.orange.omnis.library.instantmessaging

/**
 * The instant messaging feature. The messages centre offers the push notifications only where an
 * implementation is bound.
 */
interface InstantMessaging
